/*
 * Reads and writes CurrentPlayerGear.PrimaryGearPower, whose single image field is a nested
 * object. That object is delegated to PrimaryGearImageAdapter wrapped in ObjectAdapter, which
 * opens and closes its braces; this adapter handles only the image field name.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryGearPowerAdapter implements Adapter {

    public static final PrimaryGearPowerAdapter INSTANCE = new PrimaryGearPowerAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("image");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        CurrentPlayerGear.PrimaryGearImage image = null;
        // Only image is collected, and a repeated image keeps the last parsed value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            image = (CurrentPlayerGear.PrimaryGearImage) new ObjectAdapter<>(PrimaryGearImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Throws NullPointerException when the power object has no image.
        Intrinsics.checkNotNull(image);
        return new CurrentPlayerGear.PrimaryGearPower(image);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("image");
        // The value is cast without a check, so any other type throws ClassCastException.
        new ObjectAdapter<>(PrimaryGearImageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, ((CurrentPlayerGear.PrimaryGearPower) value).image);
    }
}
