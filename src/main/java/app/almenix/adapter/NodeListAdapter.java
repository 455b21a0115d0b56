/*
 * Converts the items object of the latest album photo query into an Items with a nullable "nodes"
 * list. Each element is null or an object decoded by TypenameAdapter. The elements are read
 * through a buffered ObjectAdapter because TypenameAdapter rewinds to parse its fragment. fromJson
 * and toJson share nodesAdapter(), so both directions use the same nesting and nullability.
 */
package app.almenix.adapter;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.jaldavan.coral.game_widget.LatestAlbumPhotoQuery.Node;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ListAdapter;

import com.jaldavan.coral.game_widget.LatestAlbumPhotoQuery.Items;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NodeListAdapter implements com.apollographql.apollo3.api.Adapter<Items> {
    public static final NodeListAdapter INSTANCE = new NodeListAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("nodes");

    @Override // c3.b_2
    public final Items fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // A repeated "nodes" key replaces the earlier list. A missing one leaves null, which Items
        // accepts since no check follows.
        while (reader.selectName(FIELD_NAMES) == 0) {
            list = (List) nodesAdapter().fromJson(reader, customScalarAdapters);
        }
        return new Items(list);
    }

    // nodes: a nullable list of nullable Node objects, each read buffered so its fragment can rewind.
    private static NullableAdapter<List<Node>> nodesAdapter() {
        return new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(TypenameAdapter.INSTANCE, true))));
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Items value) throws java.io.IOException {
        writer.name("nodes");
        // Written inside the object opened by the ObjectAdapter in ItemsAdapter, so only the name
        // and the array are emitted here.
        nodesAdapter().toJson(writer, customScalarAdapters, value.nodes);
    }
}
