package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for parsing coop supply weapon data in GraphQL responses.
 */
public final class CoopSupplyWeaponAdapter implements c3.b_2<CoopSupplyWeapon> {
  /**
   * This class has no INSTANCE; callers use the static read.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("image");

  /**
   * Parses the GraphQL response for coop supply weapon data.
   *
   * @param reader Input reader.
   * @param customScalarAdapters Custom adapters.
   * @return Parsed coop supply weapon.
   */
  public static CoopSupplyWeapon read(g3.e reader, c3.h_2 customScalarAdapters) {
    CoopSupplyWeapon.Image image = null;
    while (reader.d0(CoopSupplyWeaponAdapter.RESPONSE_NAMES) == 0) {
      // The wrapping adapter is rebuilt on every pass; a repeated image keeps the last one, and a
      // missing one throws below.
      image = (CoopSupplyWeapon.Image) new c3.q_2<>(ImageAdapter2.INSTANCE, false).a(reader, customScalarAdapters);
    }
    Intrinsics.checkNotNull(image);
    return new CoopSupplyWeapon(image);
  }
}
