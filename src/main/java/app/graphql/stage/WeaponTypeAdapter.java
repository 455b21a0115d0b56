package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a VsStageRef from __typename and the stage fragment; VsStagesListAdapter uses it for
 * regular match stages.
 */
public final class WeaponTypeAdapter implements c3.b_2<VsSchedule.VsStageRef> {
  public static final WeaponTypeAdapter INSTANCE = new WeaponTypeAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public VsSchedule.VsStageRef a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // Rewind so the stage fragment is read from the same object.
    reader.f0();
    StageSchedules_vsStages_stage stageSchedules_vsStages_stage = StageScheduleAdapter.fromJson(reader, customScalarAdapters);
    // __typename is required, but it is checked only after the fragment has been read.
    Intrinsics.checkNotNull(str);
    return new VsSchedule.VsStageRef(str, stageSchedules_vsStages_stage);
  }
}
