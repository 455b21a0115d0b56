package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeaponImageAdapter implements c3.b_2<CurrentPlayer.WeaponImage> {
  public static final WeaponImageAdapter INSTANCE = new WeaponImageAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("url");

  @Override
  public CurrentPlayer.WeaponImage a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // url is required, which keeps WeaponImage.hashCode from meeting a null through this path.
    Intrinsics.checkNotNull(str);
    return new CurrentPlayer.WeaponImage(str);
  }
}
