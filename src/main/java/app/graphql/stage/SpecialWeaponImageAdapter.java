package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialWeaponImageAdapter implements c3.b_2<CurrentPlayer.SpecialWeaponImage> {
  public static final SpecialWeaponImageAdapter INSTANCE = new SpecialWeaponImageAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("url");

  @Override
  public CurrentPlayer.SpecialWeaponImage a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    // A repeated url keeps the last value.
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // url is required, so SpecialWeaponImage.hashCode never sees a null from this path.
    Intrinsics.checkNotNull(str);
    return new CurrentPlayer.SpecialWeaponImage(str);
  }
}
