package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for parsing the coop supply weapon image in GraphQL responses.
 */
public final class ImageAdapter2 implements c3.b_2<CoopSupplyWeapon.Image> {
  public static final ImageAdapter2 INSTANCE = new ImageAdapter2();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("url");

  /**
   * Parses the GraphQL response for the coop supply weapon image.
   *
   * @param reader Input reader.
   * @param customScalarAdapters Custom adapters.
   * @return Parsed image.
   */
  @Override
  public CoopSupplyWeapon.Image a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    // Reads url until another index comes back; a repeated url keeps the last value.
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // url is required, which keeps Image.hashCode from meeting a null.
    Intrinsics.checkNotNull(str);
    return new CoopSupplyWeapon.Image(str);
  }
}
