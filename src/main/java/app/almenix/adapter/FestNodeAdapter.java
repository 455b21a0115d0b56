/*
 * Converts one versus schedule node (Node of the stage schedules query) to and from JSON:
 * __typename plus a VsSchedule that StageSchedulesAdapter reads over the same fields. fromJson
 * reads the typename, rewinds, then hands the reader to StageSchedulesAdapter.read. That works
 * because FestNodesAdapter reads each node through a buffered ObjectAdapter.
 */
package app.almenix.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.stage.StageSchedulesAdapter;
import app.graphql.stage.VsSchedule;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.jaldavan.coral.game_widget.StageSchedulesQuery.Node;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FestNodeAdapter implements com.apollographql.apollo3.api.Adapter<Node> {
    public static final FestNodeAdapter INSTANCE = new FestNodeAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override // c3.b_2
    public final Node fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        reader.rewind();
        VsSchedule read = StageSchedulesAdapter.read(reader, customScalarAdapters);
        // checkNotNull runs after the fragment read, so an object without __typename throws only
        // once StageSchedulesAdapter has consumed it.
        Intrinsics.checkNotNull(str);
        return new Node(str, read);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Node value) throws java.io.IOException {
        // On output __typename comes first, then whatever StageSchedulesAdapter.write emits into
        // the same object.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        StageSchedulesAdapter.write(writer, customScalarAdapters, value.stageSchedules_vsSchedule);
    }
}
