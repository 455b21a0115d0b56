/*
 * Reads one schedule entry into StageSchedules. startTime and endTime go through the adapter
 * registered for the custom scalar Defaults.type, and setting goes through MatchSettingAdapter
 * inside an unbuffered object. write emits the same three fields in the same order, and the
 * instance methods only forward to the static pair.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import game.battle.Defaults;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleAdapter implements Adapter<StageSchedules> {
  public static final List<String> fieldNames;

  static {
    String icon = "startTime";
    String icon2 = "endTime";
    // Indices 0, 1 and 2 here are the startTime, endTime and setting cases in read.
    String[] setting = {icon, icon2, "setting"};
    fieldNames = CollectionsKt.listOf(setting);
  }

  public static StageSchedules read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String startTime = null;
    String endTime = null;
    StageSchedules.Setting setting = null;
    while (true) {
      // Names not in the list are skipped by selectName, and the loop ends in the default branch
      // when no listed name remains.
      int index = reader.selectName(fieldNames);
      CustomScalarType dateTimeType = Defaults.type;
      switch (index) {
        case 0:
          startTime = (String) customScalarAdapters.responseAdapterFor(dateTimeType).fromJson(reader, customScalarAdapters);
          break;
        case 1:
          endTime = (String) customScalarAdapters.responseAdapterFor(dateTimeType).fromJson(reader, customScalarAdapters);
          break;
        case 2:
          // The setting object is read unbuffered, so MatchSettingAdapter consumes it straight
          // from the stream. That adapter switches buffering on for each weapon element on its
          // own.
          setting = (StageSchedules.Setting) new ObjectAdapter<>(MatchSettingAdapter.instance, false).fromJson(reader, customScalarAdapters);
          break;
        default:
          // startTime, endTime and setting are all required, and a missing one throws a
          // NullPointerException.
          Intrinsics.checkNotNull(startTime);
          Intrinsics.checkNotNull(endTime);
          Intrinsics.checkNotNull(setting);
          return new StageSchedules(startTime, endTime, setting);
      }
    }
  }

  /**
   * Writes the fragment's fields into the object being written, in the order read reads them.
   */
  public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StageSchedules value) throws java.io.IOException {
    writer.name("startTime");
    customScalarAdapters.responseAdapterFor(Defaults.type).toJson(writer, customScalarAdapters, value.startTime);
    writer.name("endTime");
    customScalarAdapters.responseAdapterFor(Defaults.type).toJson(writer, customScalarAdapters, value.endTime);
    writer.name("setting");
    // The setting is wrapped in an ObjectAdapter so that its fields are written inside their own
    // JSON object, mirroring the read.
    new ObjectAdapter<>(MatchSettingAdapter.instance, false).toJson(writer, customScalarAdapters, value.setting);
  }

  @Override
  public final StageSchedules fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    return read(reader, customScalarAdapters);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StageSchedules value) throws java.io.IOException {
    write(writer, customScalarAdapters, value);
  }
}
