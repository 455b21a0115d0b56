package app.graphql.stage;

import java.util.List;
import a8.CollectionsKt;
import c3.Adapter;
import c3.CustomScalarAdapters;
import c3.ObjectAdapter;
import g3.JsonReader;
import zc.Intrinsics;

public final class LatestAlbumPhotoAdapter implements Adapter<LatestAlbumPhoto> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("photo");

    /**
     * Static entry point that reads one object with a required "photo" field. Both arguments must
     * be non-null.
     */
    public static LatestAlbumPhoto fromResponse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        LatestAlbumPhoto.Photo photo = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // PhotoAdapter reads the photo's fields. If "photo" repeats, the last one wins.
            photo = (LatestAlbumPhoto.Photo) new ObjectAdapter<>(PhotoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(photo);
        return new LatestAlbumPhoto(
                photo
        );
    }
}
