package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubWeaponImageAdapter implements c3.b_2<CurrentPlayer.SubWeaponImage> {
  public static final SubWeaponImageAdapter INSTANCE = new SubWeaponImageAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("url");

  @Override
  public CurrentPlayer.SubWeaponImage a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // url is required: a missing one throws NullPointerException, and a repeated one keeps the
    // last value.
    Intrinsics.checkNotNull(str);
    return new CurrentPlayer.SubWeaponImage(str);
  }
}
