/*
 * Maps one schedule entry between JSON and VsSchedule: two scalar times plus four optional
 * match-setting fields. read loops over selectName, sends each known key to its own adapter, and
 * builds the VsSchedule once the object runs out of keys; write emits the same six keys in the
 * same order. The nested settings go to VsStagesListAdapter, VsStagesRuleAdapter,
 * WeaponListAdapter and TypenameOnlyAdapter, each wrapped in an unbuffered ObjectAdapter and in
 * NullableAdapter so a JSON null maps to a null field.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import game.battle.Defaults;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the GraphQL response for stage schedules.
 */
public final class StageSchedulesAdapter implements com.apollographql.apollo3.api.Adapter<VsSchedule> {
  /**
   * The positions are the indices read branches on: 0 startTime, 1 endTime, 2 regularMatchSetting,
   * 3 bankaraMatchSettings, 4 xMatchSetting, 5 festMatchSettings. Reordering this list without
   * changing read would send values to the wrong adapters.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("startTime", "endTime", "regularMatchSetting",
      "bankaraMatchSettings", "xMatchSetting", "festMatchSettings");

  /**
   * Accepts keys in any order and skips unknown ones. Only startTime and endTime are required; the
   * four settings stay null when absent.
   */
  public static VsSchedule read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    String str2 = null;
    VsSchedule.RegularMatchSetting regularMatchSetting = null;
    List list = null;
    VsSchedule.XMatchSetting xMatchSetting = null;
    List list2 = null;
    while (true) {
      int fieldIndex = reader.selectName(RESPONSE_NAMES);
      if (fieldIndex == 0) {
        // Both time fields go through the custom scalar adapter registered for Defaults.helper and
        // are cast to String.
        str = (String) customScalarAdapters.responseAdapterFor(Defaults.helper).fromJson(reader, customScalarAdapters);
      } else if (fieldIndex == 1) {
        str2 = (String) customScalarAdapters.responseAdapterFor(Defaults.helper).fromJson(reader, customScalarAdapters);
      } else if (fieldIndex == 2) {
        // NullableAdapter returns null for a JSON null, so a setting that is present but null ends
        // up the same as one that is absent.
        regularMatchSetting = (VsSchedule.RegularMatchSetting) new NullableAdapter<>(new ObjectAdapter<>(VsStagesListAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      } else if (fieldIndex == 3) {
        // bankaraMatchSettings is a list whose objects are each parsed by VsStagesRuleAdapter; the
        // list itself may be null.
        list = (List) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(VsStagesRuleAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
      } else if (fieldIndex == 4) {
        xMatchSetting = (VsSchedule.XMatchSetting) new NullableAdapter<>(new ObjectAdapter<>(WeaponListAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      } else if (fieldIndex != 5) {
        // A schedule missing either time throws NullPointerException here instead of returning a
        // partial object.
        Intrinsics.checkNotNull(str);
        Intrinsics.checkNotNull(str2);
        return new VsSchedule(str, str2, regularMatchSetting, list, xMatchSetting, list2);
      } else {
        // Each festMatchSettings entry keeps only its __typename.
        list2 = (List) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(TypenameOnlyAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
      }
    }
  }

  /**
   * Writes the fragment's fields into the object being written, in the order read reads them.
   */
  public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsSchedule value) throws java.io.IOException {
    // Key order matches RESPONSE_NAMES. No beginObject is written, so the caller must have opened
    // the object.
    writer.name("startTime");
    // Times are written through the adapter looked up for Defaults.type, and null settings below
    // are written as JSON null by NullableAdapter.
    customScalarAdapters.responseAdapterFor(Defaults.type).toJson(writer, customScalarAdapters, value.startTime);
    writer.name("endTime");
    customScalarAdapters.responseAdapterFor(Defaults.type).toJson(writer, customScalarAdapters, value.endTime);
    writer.name("regularMatchSetting");
    new NullableAdapter<>(new ObjectAdapter<>(VsStagesListAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.regularMatchSetting);
    writer.name("bankaraMatchSettings");
    new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(VsStagesRuleAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.bankaraMatchSettings);
    writer.name("xMatchSetting");
    new NullableAdapter<>(new ObjectAdapter<>(WeaponListAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.xMatchSetting);
    writer.name("festMatchSettings");
    new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(TypenameOnlyAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.festMatchSettings);
  }

  @Override
  public final VsSchedule fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    return read(reader, customScalarAdapters);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsSchedule value) throws java.io.IOException {
    write(writer, customScalarAdapters, value);
  }
}
