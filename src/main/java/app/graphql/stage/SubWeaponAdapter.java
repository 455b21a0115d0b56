/*
 * Converts between the JSON object of a sub weapon and CurrentPlayer.SubWeapon, whose only field
 * is its image. In both directions this adapter handles just the image name inside an object its
 * caller has opened. The nested image object goes through an ObjectAdapter wrapper, so its braces
 * are read and written around SubWeaponImageAdapter's fields.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the image field through SubWeaponImageAdapter and wraps it in a CurrentPlayer.SubWeapon.
 */
public final class SubWeaponAdapter implements com.apollographql.apollo3.api.Adapter {
    public static final SubWeaponAdapter INSTANCE = new SubWeaponAdapter();
    /**
     * selectName returns an index into this list, so 0 means image.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("image");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CurrentPlayer.SubWeaponImage image = null;
        // If image appears more than once, only the last value is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A new unbuffered ObjectAdapter is built for each image read. The false flag makes it
            // read the fields straight from the stream rather than buffering the object first.
            image = (CurrentPlayer.SubWeaponImage) new ObjectAdapter<>(SubWeaponImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response with no image throws here.
        Intrinsics.checkNotNull(image);
        return new CurrentPlayer.SubWeapon(image);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("image");
        // Mirrors fromJson by sending the image object through the same unbuffered wrapper. A
        // value that is not a CurrentPlayer.SubWeapon fails the cast.
        new ObjectAdapter<>(SubWeaponImageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, ((CurrentPlayer.SubWeapon) value).image);
    }
}
