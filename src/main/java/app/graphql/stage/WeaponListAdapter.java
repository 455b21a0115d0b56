package app.graphql.stage;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeaponListAdapter implements c3.b_2<VsSchedule.XMatchSetting> {
  public static final WeaponListAdapter INSTANCE = new WeaponListAdapter();
  /**
   * Position 0 is the stage list and 1 is the rule, matching the branches in a.
   */
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("vsStages", "vsRule");

  @Override
  public VsSchedule.XMatchSetting a(g3.e reader, c3.h_2 customScalarAdapters) {
    List list = null;
    VsSchedule.VsRuleCopy vsRuleCopy = null;
    while (true) {
      int fieldIndex = reader.d0(FIELD_NAMES);
      if (fieldIndex == 0) {
        // The element adapter and list are rebuilt for each occurrence, so a repeated vsStages
        // replaces the earlier list.
        c3.b_2 elementAdapter = new c3.q_2<>(SpecialWeaponAdapter.INSTANCE, true);
        reader.G0();
        ArrayList arrayList = new ArrayList();
        while (reader.hasNext()) {
          arrayList.add(elementAdapter.a(reader, customScalarAdapters));
        }
        reader.v0();
        list = arrayList;
      } else if (fieldIndex != 1) {
        Intrinsics.checkNotNull(list);
        return new VsSchedule.XMatchSetting(list, vsRuleCopy);
      } else {
        vsRuleCopy = (VsSchedule.VsRuleCopy) c3.d_2.b(new c3.q_2<>(TypedObjectAdapter.INSTANCE, true)).a(reader, customScalarAdapters);
      }
    }
  }
}
