/*
 * Converts the photoAlbum object of the latest album photo query into a PhotoAlbum with two
 * required fields: "items", an Items read by NodeListAdapter, and the string "nplnUserId".
 * fromJson loops on selectName and dispatches on the returned index, which follows the order of
 * FIELD_NAMES. Any other result means the object has ended and triggers the checks on the required
 * fields.
 */
package app.almenix.adapter;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.jaldavan.coral.game_widget.LatestAlbumPhotoQuery.Items;
import com.jaldavan.coral.game_widget.LatestAlbumPhotoQuery.PhotoAlbum;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsAdapter implements com.apollographql.apollo3.api.Adapter<PhotoAlbum> {
    public static final ItemsAdapter INSTANCE = new ItemsAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"items", "nplnUserId"});

    @Override // c3.b_2
    public final PhotoAlbum fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Items items = null;
        String str = null;
        while (true) {
            // Fields may come in any order. For {"nplnUserId":"u1","items":{...}} selectName
            // returns 1, then 0, then a value outside both, and the PhotoAlbum is built on that
            // third call.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                NodeListAdapter adapter = NodeListAdapter.INSTANCE;
                Object stringAdapter = Adapters.StringAdapter;
                items = (Items) new ObjectAdapter<>(adapter, false).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // If either field is missing, its local stays null and this throws.
                Intrinsics.checkNotNull(items);
                Intrinsics.checkNotNull(str);
                return new PhotoAlbum(items, str);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhotoAlbum value) throws java.io.IOException {
        // Output order is fixed as items then nplnUserId, whatever the input order was.
        writer.name("items");
        new ObjectAdapter<>(NodeListAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.items);
        writer.name("nplnUserId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.nplnUserId);
    }
}
