/*
 * Reads and writes a FestSchedule's startTime and endTime through whatever adapter
 * customScalarAdapters has registered for Defaults.type. The string form of those times is
 * therefore decided by that registration, not here. Static read and write carry the logic, and the
 * instance methods forward to them.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.json.JsonReader;
import game.battle.Defaults;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FestScheduleAdapter implements Adapter<FestSchedule> {
  /**
   * Index 0 maps to startTime and index 1 to endTime in read's switch, so reordering this list
   * swaps the two fields.
   */
  public static final List<String> fieldNames;

  static {
    String icon = "startTime";
    String[] startTime = {icon, "endTime"};
    fieldNames = CollectionsKt.listOf(startTime);
  }

  public static FestSchedule read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String str = null;
    String str2 = null;
    while (true) {
      int index = reader.selectName(fieldNames);
      CustomScalarType dateTimeType = Defaults.type;
      switch (index) {
        case 0:
          // responseAdapterFor looks up the adapter registered for the custom scalar. Its result
          // is cast to String, so the registered adapter has to yield strings for this cast to
          // hold.
          str = (String) customScalarAdapters.responseAdapterFor(dateTimeType).fromJson(reader, customScalarAdapters);
          break;
        case 1:
          str2 = (String) customScalarAdapters.responseAdapterFor(dateTimeType).fromJson(reader, customScalarAdapters);
          break;
        default:
          // If either time is missing from the object, the read stops here with a
          // NullPointerException.
          Intrinsics.checkNotNull(str);
          Intrinsics.checkNotNull(str2);
          return new FestSchedule(str, str2);
      }
    }
  }

  /**
   * Writes the fragment's fields into the object being written, in the order read reads them.
   */
  public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FestSchedule value) throws java.io.IOException {
    writer.name("startTime");
    customScalarAdapters.responseAdapterFor(Defaults.type).toJson(writer, customScalarAdapters, value.startTime);
    writer.name("endTime");
    customScalarAdapters.responseAdapterFor(Defaults.type).toJson(writer, customScalarAdapters, value.endTime);
  }

  @Override
  public final FestSchedule fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    return read(reader, customScalarAdapters);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FestSchedule value) throws java.io.IOException {
    write(writer, customScalarAdapters, value);
  }
}
