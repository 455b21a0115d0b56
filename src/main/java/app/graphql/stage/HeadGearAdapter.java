package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors ClothingGearAdapter: __typename first, then the gear fragment from the same object.
 */
public final class HeadGearAdapter implements c3.b_2<CurrentPlayer.HeadGear> {
  public static final HeadGearAdapter INSTANCE = new HeadGearAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public CurrentPlayer.HeadGear a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // Rewind so the gear fragment is read from the same object.
    reader.f0();
    ObjectValue gearPowerMainOnly = GearPowerAdapter.read(reader, customScalarAdapters);
    // Throws NullPointerException for a missing __typename, after the gear has already been read.
    Intrinsics.checkNotNull(str);
    return new CurrentPlayer.HeadGear(str, gearPowerMainOnly);
  }
}
