/*
 * Parses a bankara match setting: a required vsStages array whose elements go through
 * TypedWeaponAdapter, and an optional vsRule object parsed by TypedImageAdapter. fromJson loops
 * over selectName until -1, then builds the setting. vsStages is read by hand element by element,
 * while vsRule goes through NullableAdapter. Both element adapters are wrapped in buffered
 * ObjectAdapters because each rewinds the object to read a fragment after __typename. toJson
 * writes vsStages then vsRule, the order of FIELD_NAMES.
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

/**
 * Adapter for parsing VS stages and rules.
 */
public final class VsStagesRuleAdapter implements com.apollographql.apollo3.api.Adapter<VsSchedule.BankaraMatchSetting> {
  public static final VsStagesRuleAdapter INSTANCE = new VsStagesRuleAdapter();
  /**
   * Index 0 selects the stages branch and 1 the rule branch; changing the order would swap the
   * branches.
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
  public VsSchedule.BankaraMatchSetting fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    ArrayList list = null;
    VsSchedule.VsRule vsRule = null;
    while (true) {
      // Keys may come in either order; unknown keys are skipped and -1 marks the object's end.
      int fieldIndex = reader.selectName(FIELD_NAMES);
      if (fieldIndex == 0) {
        // Buffering is required because TypedWeaponAdapter calls rewind on each element.
        Adapter elementAdapter = new ObjectAdapter<>(TypedWeaponAdapter.INSTANCE, true);
        reader.beginArray();
        ArrayList arrayList = new ArrayList();
        while (reader.hasNext()) {
          arrayList.add(elementAdapter.fromJson(reader, customScalarAdapters));
        }
        reader.endArray();
        // A repeated vsStages key replaces the list read earlier.
        list = arrayList;
      } else if (fieldIndex != 1) {
        // vsStages is required, so its absence throws NullPointerException, while a missing vsRule
        // leaves it null.
        Intrinsics.checkNotNull(list);
        return new VsSchedule.BankaraMatchSetting(list, vsRule);
      } else {
        // A JSON null, or no vsRule key at all, gives a null vsRule.
        vsRule = (VsSchedule.VsRule) new NullableAdapter<>(new ObjectAdapter<>(TypedImageAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsSchedule.BankaraMatchSetting value) throws java.io.IOException {
    // No beginObject is written; the caller's ObjectAdapter opens the object around these two
    // fields.
    writer.name("vsStages");
    new ListAdapter<>(new ObjectAdapter<>(TypedWeaponAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.vsStages);
    writer.name("vsRule");
    new NullableAdapter<>(new ObjectAdapter<>(TypedImageAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.vsRule);
  }
}
