/*
 * Reads and writes a head gear object as its __typename plus the fields of the gear fragment,
 * which GearPowerAdapter parses from the same JSON object. fromJson consumes the object once to
 * find __typename, rewinds it, and hands it to GearPowerAdapter.read. toJson emits __typename
 * before the fragment fields, mirroring that read order.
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

public final class HeadGearAdapter implements com.apollographql.apollo3.api.Adapter<CurrentPlayer.HeadGear> {
  public static final HeadGearAdapter INSTANCE = new HeadGearAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public CurrentPlayer.HeadGear fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    // With one name in FIELD_NAMES, the loop runs once per __typename key and ends when selectName
    // returns -1.
    while (reader.selectName(FIELD_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Rewind so the gear fragment is read from the same object.
    reader.rewind();
    CurrentPlayerGear gearPowerMainOnly = GearPowerAdapter.read(reader, customScalarAdapters);
    // A missing __typename leaves str null and throws NullPointerException here, after the
    // fragment has already been read.
    Intrinsics.checkNotNull(str);
    return new CurrentPlayer.HeadGear(str, gearPowerMainOnly);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentPlayer.HeadGear value) throws java.io.IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    // No beginObject is written here, so the object must already be open on writer; the fragment
    // fields follow __typename inside it.
    GearPowerAdapter.write(writer, customScalarAdapters, value.gear);
  }
}
