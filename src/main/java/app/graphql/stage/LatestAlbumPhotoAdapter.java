/*
 * Typed adapter for LatestAlbumPhoto. Its static fromResponse and toResponse hold the logic, and
 * the instance fromJson and toJson forward to them, so the logic can be called without an adapter
 * instance. It handles the photo field of an object the reader or writer is already inside. The
 * photo value itself is a nested object, read and written by PhotoAdapter wrapped in
 * ObjectAdapter.
 */
package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class LatestAlbumPhotoAdapter implements Adapter<LatestAlbumPhoto> {

    /**
     * Field order sets the index selectName returns, and the loop below expects photo at position
     * 0.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("photo");

    public static LatestAlbumPhoto fromResponse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Null arguments fail at once with an exception naming the parameter, before any JSON is
        // consumed.
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        LatestAlbumPhoto.Photo photo = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            photo = (LatestAlbumPhoto.Photo) new ObjectAdapter<>(PhotoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // An object without photo throws NullPointerException here.
        Intrinsics.checkNotNull(photo);
        return new LatestAlbumPhoto(
                photo
        );
    }

    /**
     * Writes the fragment's fields into the object being written.
     */
    public static void toResponse(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LatestAlbumPhoto value) throws java.io.IOException {
        writer.name("photo");
        // value must not be null, because its photo field is read directly.
        new ObjectAdapter<>(PhotoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.photo);
    }

    @Override
    public LatestAlbumPhoto fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        return fromResponse(reader, customScalarAdapters);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LatestAlbumPhoto value) throws java.io.IOException {
        toResponse(writer, customScalarAdapters, value);
    }
}
