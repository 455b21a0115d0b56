/*
 * Converts one element of the history groups list (Node of the latest versus results query). The
 * element is an object whose single required field "historyDetails" is decoded by VsNodesAdapter.
 * The object is read without buffering, since VsNodesAdapter does not rewind. toJson writes the
 * name and the nested object inside braces opened by the caller.
 */
package app.almenix.adapter;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.jaldavan.coral.game_widget.LatestVsResultsQuery.HistoryDetails;
import com.jaldavan.coral.game_widget.LatestVsResultsQuery.Node;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDetailsAdapter implements com.apollographql.apollo3.api.Adapter<Node> {
    public static final HistoryDetailsAdapter INSTANCE = new HistoryDetailsAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("historyDetails");

    @Override // c3.b_2
    public final Node fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        HistoryDetails historyDetails = null;
        // If historyDetails appears twice, the second object replaces the first.
        while (reader.selectName(FIELD_NAMES) == 0) {
            historyDetails = (HistoryDetails) new ObjectAdapter<>(VsNodesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // An object lacking historyDetails ends the loop with null, and checkNotNull throws rather
        // than build a Node without it.
        Intrinsics.checkNotNull(historyDetails);
        return new Node(historyDetails);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Node value) throws java.io.IOException {
        writer.name("historyDetails");
        new ObjectAdapter<>(VsNodesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.historyDetails);
    }
}
