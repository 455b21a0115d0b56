/*
 * Converts the coopSchedules object of the stage schedules query to and from a CoopSchedules
 * holding a nullable "nodes" list. Every element is either null or an object read by
 * CurrentFestAdapter through a buffered ObjectAdapter. The buffering is what lets
 * CurrentFestAdapter rewind after reading __typename. Each call builds a new adapter chain rather
 * than keeping one in a field.
 */
package app.almenix.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.jaldavan.coral.game_widget.StageSchedulesQuery.CoopSchedules;

import com.apollographql.apollo3.api.json.JsonReader;

import com.jaldavan.coral.game_widget.StageSchedulesQuery.Node1;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryNodesAdapter implements com.apollographql.apollo3.api.Adapter<CoopSchedules> {
    public static final HistoryNodesAdapter INSTANCE = new HistoryNodesAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("nodes");

    @Override // c3.b_2
    public final CoopSchedules fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            list = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(CurrentFestAdapter.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
        }
        // With no "nodes" field the list stays null and CoopSchedules gets null; an empty array
        // gives an empty list.
        return new CoopSchedules(list);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CoopSchedules value) throws java.io.IOException {
        writer.name("nodes");
        // Writes mirror reads: a null list or a null element becomes JSON null, and each node
        // becomes its own object.
        NullableAdapter<List<Node1>> nodesAdapter = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(CurrentFestAdapter.INSTANCE, true))));
        nodesAdapter.toJson(writer, customScalarAdapters, value.nodes);
    }
}
