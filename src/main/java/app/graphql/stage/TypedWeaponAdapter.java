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
 * Adapter for parsing a VS stage entry: its `__typename` followed by the stage fragment.
 */
public final class TypedWeaponAdapter implements com.apollographql.apollo3.api.Adapter<VsSchedule.VsStageEntry> {
  public static final TypedWeaponAdapter INSTANCE = new TypedWeaponAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  /**
   * Parses the GraphQL response for a VS stage entry.
   *
   * @param reader Input reader.
   * @param customScalarAdapters Custom adapters.
   * @return Parsed VS stage entry.
   */
  @Override
  public VsSchedule.VsStageEntry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    // The first field other than __typename ends this loop; a repeated __typename keeps the last
    // value.
    while (reader.selectName(FIELD_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Rewind so the stage fragment is read from the same object.
    reader.rewind();
    StageSchedule stageSchedules_vsStages_stage = StageScheduleAdapter.read(reader, customScalarAdapters);
    // The stage fragment result is passed through without a null check; only __typename is
    // required here.
    Intrinsics.checkNotNull(str);
    return new VsSchedule.VsStageEntry(str, stageSchedules_vsStages_stage);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsSchedule.VsStageEntry value) throws java.io.IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    StageScheduleAdapter.write(writer, customScalarAdapters, value.stageSchedulesVsStage);
  }
}
