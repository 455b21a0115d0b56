/*
 * Converts the vsResult object of the latest versus results query. Its single required field
 * "historyGroups" is a HistoryGroups that CoopNodesAdapter reads without buffering. selectName
 * passes over unknown names in the object, and the loop ends when the object closes.
 */
package app.almenix.adapter;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.jaldavan.coral.game_widget.LatestVsResultsQuery.HistoryGroups;
import com.jaldavan.coral.game_widget.LatestVsResultsQuery.VsResult;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryGroupsAdapter implements com.apollographql.apollo3.api.Adapter<VsResult> {
    public static final HistoryGroupsAdapter INSTANCE = new HistoryGroupsAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("historyGroups");

    @Override // c3.b_2
    public final VsResult fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        HistoryGroups historyGroups = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            historyGroups = (HistoryGroups) new ObjectAdapter<>(CoopNodesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // historyGroups is required: if the field never appears, the value stays null and
        // checkNotNull throws instead of returning a VsResult.
        Intrinsics.checkNotNull(historyGroups);
        return new VsResult(historyGroups);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsResult value) throws java.io.IOException {
        writer.name("historyGroups");
        // The same non-buffered ObjectAdapter is used for writing, so the output nests as
        // {"historyGroups": {"nodes": ...}}.
        new ObjectAdapter<>(CoopNodesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.historyGroups);
    }
}
