/*
 * Converts the Data of the latest versus results query, whose required field "vsResult" is decoded
 * by HistoryGroupsAdapter. This adapter starts the read path that continues through
 * HistoryGroupsAdapter, CoopNodesAdapter, HistoryDetailsAdapter and VsNodesAdapter down to
 * VsNodeAdapter, where the fragment of each node is read.
 */
package app.almenix.adapter;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.jaldavan.coral.game_widget.LatestVsResultsQuery.Data;
import com.jaldavan.coral.game_widget.LatestVsResultsQuery.VsResult;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VsResultAdapter implements com.apollographql.apollo3.api.Adapter<Data> {
    public static final VsResultAdapter INSTANCE = new VsResultAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("vsResult");

    @Override // c3.b_2
    public final Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        VsResult vsResult = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            vsResult = (VsResult) new ObjectAdapter<>(HistoryGroupsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response without vsResult leaves the local null, and checkNotNull throws rather than
        // return Data.
        Intrinsics.checkNotNull(vsResult);
        return new Data(vsResult);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Data value) throws java.io.IOException {
        writer.name("vsResult");
        // Only the name and the nested object are written; the enclosing braces come from the
        // caller.
        new ObjectAdapter<>(HistoryGroupsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.vsResult);
    }
}
