/*
 * Parses a regular match setting: an object with one required vsStages array whose elements become
 * VsSchedule.VsStageRef values through WeaponTypeAdapter. fromJson walks the array by hand with
 * beginArray, hasNext and endArray, wrapping each element in a buffered ObjectAdapter. toJson
 * writes the same array through ListAdapter, so both directions produce one JSON array under
 * vsStages.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for parsing VS stages list in GraphQL responses.
 */
public final class VsStagesListAdapter implements com.apollographql.apollo3.api.Adapter<VsSchedule.RegularMatchSetting> {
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
  public VsSchedule.RegularMatchSetting fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    // Stays null until a vsStages key is seen; checkNotNull below relies on that.
    ArrayList list = null;
    while (reader.selectName(FIELD_NAMES) == 0) {
      // Buffering (true) is what lets WeaponTypeAdapter rewind inside each element. A new adapter
      // is built on every vsStages key, but it carries no state from one element to the next.
      Adapter elementAdapter = new ObjectAdapter<>(WeaponTypeAdapter.INSTANCE, true);
      reader.beginArray();
      ArrayList arrayList = new ArrayList();
      while (reader.hasNext()) {
        arrayList.add(elementAdapter.fromJson(reader, customScalarAdapters));
      }
      reader.endArray();
      // A repeated vsStages key replaces the earlier list rather than appending to it.
      list = arrayList;
    }
    // An absent vsStages key throws NullPointerException; an empty array yields an empty list and
    // passes.
    Intrinsics.checkNotNull(list);
    return new VsSchedule.RegularMatchSetting(list);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsSchedule.RegularMatchSetting value) throws java.io.IOException {
    writer.name("vsStages");
    // Uses the same buffered element adapter as fromJson, so each element is written as __typename
    // followed by its stage fields.
    new ListAdapter<>(new ObjectAdapter<>(WeaponTypeAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.vsStages);
  }
}
