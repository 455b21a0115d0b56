package app.graphql.stage;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for parsing VS stages and rules.
 */
public final class VsStagesRuleAdapter implements c3.b_2<VsSchedule.VsStages> {
  public static final VsStagesRuleAdapter INSTANCE = new VsStagesRuleAdapter();
  /**
   * Reordering these names changes which branch of a handles each field: position 0 is the stage
   * list and 1 is the rule.
   */
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("vsStages", "vsRule");

  /**
   * Parses the GraphQL response for VS stages and rules.
   *
   * @param reader Input reader.
   * @param customScalarAdapters Custom adapters.
   * @return Parsed VS stages.
   */
  @Override
  public VsSchedule.VsStages a(g3.e reader, c3.h_2 customScalarAdapters) {
    List list = null;
    VsSchedule.VsRule vsRule = null;
    // Runs until an index other than 0 or 1 comes back; a repeated field overwrites the earlier
    // value.
    while (true) {
      int fieldIndex = reader.d0(FIELD_NAMES);
      if (fieldIndex == 0) {
        c3.b_2 elementAdapter = new c3.q_2<>(TypedWeaponAdapter.INSTANCE, true);
        reader.G0();
        ArrayList arrayList = new ArrayList();
        while (reader.hasNext()) {
          arrayList.add(elementAdapter.a(reader, customScalarAdapters));
        }
        reader.v0();
        list = arrayList;
      } else if (fieldIndex != 1) {
        // Stages are required and throw NullPointerException when absent; vsRule may stay null.
        Intrinsics.checkNotNull(list);
        return new VsSchedule.VsStages(list, vsRule);
      } else {
        vsRule = (VsSchedule.VsRule) c3.d_2.b(new c3.q_2<>(TypedImageAdapter.INSTANCE, true)).a(reader, customScalarAdapters);
      }
    }
  }
}
