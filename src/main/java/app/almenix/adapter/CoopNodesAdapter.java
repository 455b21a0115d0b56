/*
 * Converts the "nodes" object of the latest versus results query between JSON and a HistoryGroups
 * value. fromJson collects the one listed field into a list of nullable entries. Each entry is an
 * object read by HistoryDetailsAdapter without buffering. toJson writes the same field back
 * through an equal adapter chain. The ObjectAdapter of the caller opens and closes the surrounding
 * JSON object, so neither method emits braces.
 */
package app.almenix.adapter;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.jaldavan.coral.game_widget.LatestVsResultsQuery.Node;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ListAdapter;

import com.jaldavan.coral.game_widget.LatestVsResultsQuery.HistoryGroups;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoopNodesAdapter implements com.apollographql.apollo3.api.Adapter<HistoryGroups> {
    public static final CoopNodesAdapter INSTANCE = new CoopNodesAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("nodes");

    @Override // c3.b_2
    public final HistoryGroups fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // selectName skips names other than "nodes" and stops at the end of the object. If "nodes"
        // repeats, the last value wins; if it is absent, the list stays null and HistoryGroups
        // gets null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            list = (List) nodesAdapter().fromJson(reader, customScalarAdapters);
        }
        return new HistoryGroups(list);
    }

    // nodes: a nullable list of nullable history groups.
    private static NullableAdapter<List<Node>> nodesAdapter() {
        return new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(HistoryDetailsAdapter.INSTANCE, false))));
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, HistoryGroups value) throws java.io.IOException {
        writer.name("nodes");
        nodesAdapter().toJson(writer, customScalarAdapters, value.nodes);
    }
}
