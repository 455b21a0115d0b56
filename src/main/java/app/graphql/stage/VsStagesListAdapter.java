package app.graphql.stage;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for parsing VS stages list in GraphQL responses.
 */
public final class VsStagesListAdapter implements c3.b_2<VsSchedule.RegularMatchSetting> {
  public static final VsStagesListAdapter INSTANCE = new VsStagesListAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("vsStages");

  /**
   * Parses the GraphQL response for VS stages list.
   *
   * @param reader Input reader.
   * @param customScalarAdapters Custom adapters.
   * @return Parsed VS stages list.
   */
  @Override
  public VsSchedule.RegularMatchSetting a(g3.e reader, c3.h_2 customScalarAdapters) {
    List list = null;
    // A fresh element adapter and list are built each time vsStages appears, so a repeat replaces
    // the earlier list instead of appending to it.
    while (reader.d0(FIELD_NAMES) == 0) {
      c3.b_2 elementAdapter = new c3.q_2<>(WeaponTypeAdapter.INSTANCE, true);
      reader.G0();
      ArrayList arrayList = new ArrayList();
      while (reader.hasNext()) {
        arrayList.add(elementAdapter.a(reader, customScalarAdapters));
      }
      reader.v0();
      list = arrayList;
    }
    // vsStages is required; without it this throws NullPointerException.
    Intrinsics.checkNotNull(list);
    return new VsSchedule.RegularMatchSetting(list);
  }
}
