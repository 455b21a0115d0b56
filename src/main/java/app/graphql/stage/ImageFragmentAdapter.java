/*
 * Reads and writes a CurrentPlayer.SpecialWeapon, whose only field is image. fromJson parses image
 * with SpecialWeaponImageAdapter and then requires it. toJson writes that single name and value
 * back. LoadoutAdapter uses INSTANCE for its specialWeapon field.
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

public final class ImageFragmentAdapter implements com.apollographql.apollo3.api.Adapter {
    public static final ImageFragmentAdapter INSTANCE = new ImageFragmentAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("image");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CurrentPlayer.SpecialWeaponImage image = null;
        // The loop stops at the first result other than 0, and a repeated image key keeps the last
        // value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            image = (CurrentPlayer.SpecialWeaponImage) new ObjectAdapter<>(SpecialWeaponImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A missing image throws NullPointerException here instead of yielding a SpecialWeapon
        // without one.
        Intrinsics.checkNotNull(image);
        return new CurrentPlayer.SpecialWeapon(image);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("image");
        new ObjectAdapter<>(SpecialWeaponImageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, ((CurrentPlayer.SpecialWeapon) value).image);
    }
}
