/*
 * Parses an X match setting: a required vsStages array whose elements SpecialWeaponAdapter turns
 * into VsStageWrapper values, and an optional vsRule parsed by TypedObjectAdapter. fromJson
 * dispatches on selectName until -1 and then builds the XMatchSetting. Both element adapters are
 * wrapped in buffered ObjectAdapters, which lets each rewind its object and read a fragment after
 * __typename. toJson emits vsStages and then vsRule, matching FIELD_NAMES.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeaponListAdapter implements com.apollographql.apollo3.api.Adapter<VsSchedule.XMatchSetting> {
  public static final WeaponListAdapter INSTANCE = new WeaponListAdapter();
  /**
   * The branches below depend on these positions: 0 is vsStages and 1 is vsRule.
   */
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("vsStages", "vsRule");

  @Override
  public VsSchedule.XMatchSetting fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    ArrayList list = null;
    VsSchedule.VsRuleCopy vsRuleCopy = null;
    while (true) {
      // Keys may come in either order and unknown ones are skipped; -1 signals the end of the
      // object.
      int fieldIndex = reader.selectName(FIELD_NAMES);
      if (fieldIndex == 0) {
        // Buffering (true) lets SpecialWeaponAdapter rewind within each element; without it, the
        // stage fragment read after __typename would fail.
        Adapter elementAdapter = new ObjectAdapter<>(SpecialWeaponAdapter.INSTANCE, true);
        reader.beginArray();
        ArrayList arrayList = new ArrayList();
        while (reader.hasNext()) {
          arrayList.add(elementAdapter.fromJson(reader, customScalarAdapters));
        }
        reader.endArray();
        // A repeated vsStages key replaces the earlier list rather than adding to it.
        list = arrayList;
      } else if (fieldIndex != 1) {
        // vsStages must have appeared or checkNotNull throws NullPointerException; an empty array
        // passes as an empty list.
        Intrinsics.checkNotNull(list);
        return new VsSchedule.XMatchSetting(list, vsRuleCopy);
      } else {
        // NullableAdapter maps a JSON null to null, and an absent key also leaves vsRuleCopy null.
        vsRuleCopy = (VsSchedule.VsRuleCopy) new NullableAdapter<>(new ObjectAdapter<>(TypedObjectAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsSchedule.XMatchSetting value) throws java.io.IOException {
    // Writes into the object the caller opened. The same buffered element adapter emits each
    // entry's __typename before its stage fields.
    writer.name("vsStages");
    new ListAdapter<>(new ObjectAdapter<>(SpecialWeaponAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.vsStages);
    writer.name("vsRule");
    new NullableAdapter<>(new ObjectAdapter<>(TypedObjectAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.vsRule);
  }
}
