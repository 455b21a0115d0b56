package app.graphql.stage;

import game.battle.Defaults;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the GraphQL response for stage schedules.
 */
public final class StageSchedulesAdapter implements c3.b_2<VsSchedule> {
  /**
   * Reordering these names changes which branch of read handles each field; indices 0 to 5 follow
   * this order.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("startTime", "endTime", "regularMatchSetting",
      "bankaraMatchSettings", "xMatchSetting", "festMatchSettings");

  public static VsSchedule read(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    String str2 = null;
    VsSchedule.RegularMatchSetting regularMatchSetting = null;
    List list = null;
    VsSchedule.XMatchSetting xMatchSetting = null;
    List list2 = null;
    // Index 5 is handled by the final else; any index outside 0 to 5 ends parsing and builds the
    // result.
    while (true) {
      int fieldIndex = reader.d0(RESPONSE_NAMES);
      if (fieldIndex == 0) {
        str = (String) customScalarAdapters.e(Defaults.helper).a(reader, customScalarAdapters);
      } else if (fieldIndex == 1) {
        str2 = (String) customScalarAdapters.e(Defaults.helper).a(reader, customScalarAdapters);
      } else if (fieldIndex == 2) {
        regularMatchSetting = (VsSchedule.RegularMatchSetting) c3.d_2.b(new c3.q_2<>(VsStagesListAdapter.INSTANCE, false)).a(reader, customScalarAdapters);
      } else if (fieldIndex == 3) {
        list = (List) c3.d_2.b(new c3.o_2<>(new c3.q_2<>(VsStagesRuleAdapter.INSTANCE, false))).a(reader, customScalarAdapters);
      } else if (fieldIndex == 4) {
        xMatchSetting = (VsSchedule.XMatchSetting) c3.d_2.b(new c3.q_2<>(WeaponListAdapter.INSTANCE, false)).a(reader, customScalarAdapters);
      } else if (fieldIndex != 5) {
        // Only the two times are required; the four setting fields stay null when the response
        // omits them.
        Intrinsics.checkNotNull(str);
        Intrinsics.checkNotNull(str2);
        return new VsSchedule(str, str2, regularMatchSetting, list, xMatchSetting, list2);
      } else {
        list2 = (List) c3.d_2.b(new c3.o_2<>(new c3.q_2<>(TypenameOnlyAdapter.INSTANCE, false))).a(reader, customScalarAdapters);
      }
    }
  }
}
