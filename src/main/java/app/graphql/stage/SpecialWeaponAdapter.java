/*
 * Converts one entry of an X match setting's vsStages list into a VsSchedule.VsStageWrapper: a
 * __typename string plus the stage fields that StageScheduleAdapter reads from the same JSON
 * object. fromJson scans the object for __typename, rewinds, and lets StageScheduleAdapter.read
 * walk it again. WeaponListAdapter wraps this adapter in an ObjectAdapter with buffering on, which
 * lets the reader rewind.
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

public final class SpecialWeaponAdapter implements com.apollographql.apollo3.api.Adapter<VsSchedule.VsStageWrapper> {
  public static final SpecialWeaponAdapter INSTANCE = new SpecialWeaponAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public VsSchedule.VsStageWrapper fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    // Only __typename is selected; every other key is skipped here and picked up by the fragment
    // read after the rewind.
    while (reader.selectName(FIELD_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Rewind so the stage fragment is read from the same object.
    reader.rewind();
    // Runs after the rewind. Without the rewind, the reader would sit at the end of the object and
    // the fragment would find no fields.
    StageSchedule stageSchedules_vsStages_stage = StageScheduleAdapter.read(reader, customScalarAdapters);
    Intrinsics.checkNotNull(str);
    return new VsSchedule.VsStageWrapper(str, stageSchedules_vsStages_stage);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsSchedule.VsStageWrapper value) throws java.io.IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    // Appends the stage fields after __typename in the object the caller opened.
    StageScheduleAdapter.write(writer, customScalarAdapters, value.stageSchedulesVsStage);
  }
}
