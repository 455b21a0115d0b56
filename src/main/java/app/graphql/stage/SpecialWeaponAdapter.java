package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a VsStageWrapper from __typename and the stage fragment; WeaponListAdapter uses it for X
 * match stage lists.
 */
public final class SpecialWeaponAdapter implements c3.b_2<VsSchedule.VsStageWrapper> {
  public static final SpecialWeaponAdapter INSTANCE = new SpecialWeaponAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public VsSchedule.VsStageWrapper a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // Rewind so the stage fragment is read from the same object.
    reader.f0();
    StageSchedules_vsStages_stage stageSchedules_vsStages_stage = StageScheduleAdapter.fromJson(reader, customScalarAdapters);
    // Only __typename is required; it is checked after the stage fragment is read.
    Intrinsics.checkNotNull(str);
    return new VsSchedule.VsStageWrapper(str, stageSchedules_vsStages_stage);
  }
}
