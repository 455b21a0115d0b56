package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds ClothingGear from __typename plus the gear fragment read from the same object.
 */
public final class ClothingGearAdapter implements c3.b_2<CurrentPlayer.ClothingGear> {
  public static final ClothingGearAdapter INSTANCE = new ClothingGearAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public CurrentPlayer.ClothingGear a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // Rewind so the gear fragment is read from the same object.
    reader.f0();
    ObjectValue gearPowerMainOnly = GearPowerAdapter.read(reader, customScalarAdapters);
    // __typename is required; the null check runs only after the fragment has been consumed.
    Intrinsics.checkNotNull(str);
    return new CurrentPlayer.ClothingGear(str, gearPowerMainOnly);
  }
}
