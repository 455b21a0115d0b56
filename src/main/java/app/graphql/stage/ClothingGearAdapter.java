/*
 * Reads and writes a clothing gear object whose only direct field is __typename; the other gear
 * fields are parsed by GearPowerAdapter from the same JSON object. fromJson first scans the object
 * for __typename, then rewinds so GearPowerAdapter.read sees every field again. toJson writes the
 * name first and then lets GearPowerAdapter.write append its fields to the same object.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClothingGearAdapter implements com.apollographql.apollo3.api.Adapter<CurrentPlayer.ClothingGear> {
  public static final ClothingGearAdapter INSTANCE = new ClothingGearAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public CurrentPlayer.ClothingGear fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    // FIELD_NAMES has one entry, so selectName yields 0 for each __typename key and -1 once the
    // object has no more fields; a repeated key overwrites str.
    while (reader.selectName(FIELD_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Rewind so the gear fragment is read from the same object.
    reader.rewind();
    CurrentPlayerGear gearPowerMainOnly = GearPowerAdapter.read(reader, customScalarAdapters);
    // Checked only after the fragment read, so a missing __typename throws NullPointerException
    // once the whole object has been consumed.
    Intrinsics.checkNotNull(str);
    return new CurrentPlayer.ClothingGear(str, gearPowerMainOnly);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentPlayer.ClothingGear value) throws java.io.IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    GearPowerAdapter.write(writer, customScalarAdapters, value.gear);
  }
}
