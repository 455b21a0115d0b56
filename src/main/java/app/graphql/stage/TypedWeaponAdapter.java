package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for parsing a VS stage entry: its `__typename` followed by the stage fragment.
 */
public final class TypedWeaponAdapter implements c3.b_2<VsSchedule.VsStageEntry> {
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
  public VsSchedule.VsStageEntry a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    // The first field other than __typename ends this loop; a repeated __typename keeps the last
    // value.
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // Rewind so the stage fragment is read from the same object.
    reader.f0();
    StageSchedules_vsStages_stage stageSchedules_vsStages_stage = StageScheduleAdapter.fromJson(reader, customScalarAdapters);
    // The stage fragment result is passed through without a null check; only __typename is
    // required here.
    Intrinsics.checkNotNull(str);
    return new VsSchedule.VsStageEntry(str, stageSchedules_vsStages_stage);
  }
}
