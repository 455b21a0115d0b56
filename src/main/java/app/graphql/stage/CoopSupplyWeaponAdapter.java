package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for parsing coop supply weapon data in GraphQL responses.
 */
public final class CoopSupplyWeaponAdapter implements com.apollographql.apollo3.api.Adapter<CoopSupplyWeapon> {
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
  public static CoopSupplyWeapon read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    CoopSupplyWeapon.Image image = null;
    while (reader.selectName(CoopSupplyWeaponAdapter.RESPONSE_NAMES) == 0) {
      // The wrapping adapter is rebuilt on every pass; a repeated image keeps the last one, and a
      // missing one throws below.
      image = (CoopSupplyWeapon.Image) new ObjectAdapter<>(CoopSupplyWeaponImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
    }
    Intrinsics.checkNotNull(image);
    return new CoopSupplyWeapon(image);
  }

  /**
   * Writes the fragment's fields into the object being written, in the order read reads them.
   */
  public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CoopSupplyWeapon value) throws java.io.IOException {
    writer.name("image");
    new ObjectAdapter<>(CoopSupplyWeaponImageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.image);
  }

  @Override
  public final CoopSupplyWeapon fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    return read(reader, customScalarAdapters);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CoopSupplyWeapon value) throws java.io.IOException {
    write(writer, customScalarAdapters, value);
  }
}
