/*
 * Reads and writes one coop schedule node (Node1 of the stage schedules query): its __typename
 * string plus the fields that ScheduleAdapter reads from the same object. fromJson first scans the
 * object for __typename, then rewinds and lets ScheduleAdapter.read take the object again from the
 * start. The reader must therefore support rewinding; HistoryNodesAdapter supplies one by wrapping
 * this adapter in a buffered ObjectAdapter.
 */
package app.almenix.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.stage.ScheduleAdapter;
import app.graphql.stage.StageSchedules;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.jaldavan.coral.game_widget.StageSchedulesQuery.Node1;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentFestAdapter implements com.apollographql.apollo3.api.Adapter<Node1> {
    public static final CurrentFestAdapter INSTANCE = new CurrentFestAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override // c3.b_2
    public final Node1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Without the rewind, ScheduleAdapter.read would start at the end of the object, which the
        // loop has already consumed.
        reader.rewind();
        StageSchedules read = ScheduleAdapter.read(reader, customScalarAdapters);
        // A missing __typename fails here, after the fragment has already been read.
        Intrinsics.checkNotNull(str);
        return new Node1(str, read);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Node1 value) throws java.io.IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        ScheduleAdapter.write(writer, customScalarAdapters, value.stageSchedules_coopSchedule);
    }
}
