/*
 * Converts the url-only photo object into LatestAlbumPhoto.Photo and back. LatestAlbumPhotoAdapter
 * calls it through an ObjectAdapter, which supplies the braces.
 */
package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter implements Adapter {

    public static final PhotoAdapter INSTANCE = new PhotoAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String url = null;
        // Runs while selectName reports url; a repeated url keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A photo without url throws NullPointerException here.
        Intrinsics.checkNotNull(url);
        return new LatestAlbumPhoto.Photo(url);
    }

    @Override
    public void toJson (JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((LatestAlbumPhoto.Photo) value).url);
    }
}
