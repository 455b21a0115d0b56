package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for parsing the coop supply weapon image in GraphQL responses.
 */
public final class CoopSupplyWeaponImageAdapter implements com.apollographql.apollo3.api.Adapter<CoopSupplyWeapon.Image> {
  public static final CoopSupplyWeaponImageAdapter INSTANCE = new CoopSupplyWeaponImageAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("url");

  /**
   * Parses the GraphQL response for the coop supply weapon image.
   *
   * @param reader Input reader.
   * @param customScalarAdapters Custom adapters.
   * @return Parsed image.
   */
  @Override
  public CoopSupplyWeapon.Image fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    // Reads url until another index comes back; a repeated url keeps the last value.
    while (reader.selectName(FIELD_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // url is required, which keeps Image.hashCode from meeting a null.
    Intrinsics.checkNotNull(str);
    return new CoopSupplyWeapon.Image(str);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CoopSupplyWeapon.Image value) throws java.io.IOException {
    writer.name("url");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
  }
}
