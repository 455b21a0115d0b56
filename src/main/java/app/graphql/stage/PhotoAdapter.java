package app.graphql.stage;

import java.util.List;
import a8.CollectionsKt;
import c3.Adapter;
import c3.Adapters;
import c3.CustomScalarAdapters;
import g3.JsonReader;
import zc.Intrinsics;

public final class PhotoAdapter implements Adapter {

    public static final PhotoAdapter INSTANCE = new PhotoAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Same single-key pattern: the last "url" wins, and any other selectName result ends the
        // loop.
        String url = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A photo without a url is rejected here.
        Intrinsics.checkNotNull(url);
        return new LatestAlbumPhoto.Photo(url);
    }
}
