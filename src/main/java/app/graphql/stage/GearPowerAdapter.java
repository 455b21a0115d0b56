/*
 * Builds a CurrentPlayerGear from an image object, a primaryGearPower object and an
 * additionalGearPowers array, and writes the same three fields back. Each nested object goes
 * through its own adapter wrapped in an unbuffered ObjectAdapter, which opens and closes the JSON
 * object around it. read and write are static, and the instance methods forward to them.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GearPowerAdapter implements Adapter<CurrentPlayerGear> {
  public static final List<String> fieldNames;

  static {
    // The order image, primaryGearPower, additionalGearPowers fixes the case numbers 0, 1 and 2 in
    // read.
    String[] icon = {"image", "primaryGearPower", "additionalGearPowers"};
    fieldNames = CollectionsKt.listOf(icon);
  }

  public static CurrentPlayerGear read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    CurrentPlayerGear.GearImage icon = null;
    CurrentPlayerGear.PrimaryGearPower primaryGearPower = null;
    ArrayList arrayList = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          icon = (CurrentPlayerGear.GearImage) new ObjectAdapter<>(GearImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
        case 1:
          primaryGearPower = (CurrentPlayerGear.PrimaryGearPower) new ObjectAdapter<>(PrimaryGearPowerAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
        case 2:
          // The array is walked by hand: each element is read by the same wrapped adapter until
          // hasNext is false. An empty array yields an empty list, which passes the null check
          // below. Only an absent field leaves the list null.
          Adapter additionalGearPowerAdapter = new ObjectAdapter<>(AdditionalGearPowerAdapter.INSTANCE, false);
          reader.beginArray();
          arrayList = new ArrayList<>();
          while (reader.hasNext()) {
            arrayList.add(additionalGearPowerAdapter.fromJson(reader, customScalarAdapters));
          }
          reader.endArray();
          break;
        default:
          // All three fields are required. Whichever one is missing throws a NullPointerException
          // before any gear is built.
          Intrinsics.checkNotNull(icon);
          Intrinsics.checkNotNull(primaryGearPower);
          Intrinsics.checkNotNull(arrayList);
          return new CurrentPlayerGear(icon, primaryGearPower, arrayList);
      }
    }
  }

  /**
   * Writes the fragment's fields into the object being written, in the order read reads them.
   */
  public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentPlayerGear value) throws java.io.IOException {
    writer.name("image");
    new ObjectAdapter<>(GearImageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.image);
    writer.name("primaryGearPower");
    new ObjectAdapter<>(PrimaryGearPowerAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.primaryGearPower);
    writer.name("additionalGearPowers");
    // On write, the list goes through ListAdapter around the same element adapter, producing the
    // array that read walks one element at a time.
    new ListAdapter<>(new ObjectAdapter<>(AdditionalGearPowerAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.additionalGearPowers);
  }

  @Override
  public final CurrentPlayerGear fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    return read(reader, customScalarAdapters);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentPlayerGear value) throws java.io.IOException {
    write(writer, customScalarAdapters, value);
  }
}
