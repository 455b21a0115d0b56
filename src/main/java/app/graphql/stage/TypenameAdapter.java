/*
 * Reads one weapon object twice: first for its __typename, then, after rewinding, for the fields
 * that CoopSupplyWeaponAdapter.read takes from the same object. Both results form a
 * StageSchedules.CoopWeapon. toJson writes __typename and then lets CoopSupplyWeaponAdapter.write
 * add its fields to the same object.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameAdapter implements Adapter {
  public static final TypenameAdapter instance;
  public static final List<String> fieldNames;

  static {
    instance = new TypenameAdapter();
    fieldNames = CollectionsKt.listOf("__typename");
  }

  @Override
  public final Object fromJson(
      JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String str2 = null;
    while (reader
            .selectName(fieldNames)
            == 0) {
      str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Read the same object again for the fragment fields
    reader.rewind();
    CoopSupplyWeapon supplyWeapon = CoopSupplyWeaponAdapter.read(reader, customScalarAdapters);
    // The typename check runs after the second read, so a missing __typename surfaces only once
    // the supply weapon fields have been read.
    Intrinsics.checkNotNull(str2);
    return new StageSchedules.CoopWeapon(str2, supplyWeapon);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((StageSchedules.CoopWeapon) value).typename);
    CoopSupplyWeaponAdapter.write(writer, customScalarAdapters, ((StageSchedules.CoopWeapon) value).supplyWeapon);
  }
}
