/*
 * Converts the Data of the latest album photo query. Its single required field "photoAlbum" is
 * decoded by ItemsAdapter inside an unbuffered ObjectAdapter. Together with ItemsAdapter,
 * NodeListAdapter and TypenameAdapter, it forms the read path from Data through PhotoAlbum and
 * Items down to each Node.
 */
package app.almenix.adapter;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.jaldavan.coral.game_widget.LatestAlbumPhotoQuery.Data;
import com.jaldavan.coral.game_widget.LatestAlbumPhotoQuery.PhotoAlbum;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoAlbumAdapter implements com.apollographql.apollo3.api.Adapter<Data> {
    public static final PhotoAlbumAdapter INSTANCE = new PhotoAlbumAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("photoAlbum");

    @Override // c3.b_2
    public final Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PhotoAlbum photoAlbum = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            photoAlbum = (PhotoAlbum) new ObjectAdapter<>(ItemsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // If the response lacks photoAlbum, checkNotNull throws instead of building Data with a
        // null album.
        Intrinsics.checkNotNull(photoAlbum);
        return new Data(photoAlbum);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Data value) throws java.io.IOException {
        writer.name("photoAlbum");
        // Writes only the name and the nested object; the caller of this adapter supplies the
        // enclosing braces.
        new ObjectAdapter<>(ItemsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.photoAlbum);
    }
}
