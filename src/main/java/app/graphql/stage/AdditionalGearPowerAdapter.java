/*
 * Reads and writes CurrentPlayerGear.AdditionalGearPower, whose only field, image, is a nested
 * JSON object. That nested object is handed to AdditionalGearImageAdapter wrapped in an
 * ObjectAdapter, which opens and closes its braces. This adapter handles only the image field name
 * of the enclosing object.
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

public final class AdditionalGearPowerAdapter implements Adapter {

    public static final AdditionalGearPowerAdapter INSTANCE = new AdditionalGearPowerAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("image");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        CurrentPlayerGear.AdditionalGearImage image = null;
        // Only the image field is taken, and a repeated image keeps the last parsed value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            image = (CurrentPlayerGear.AdditionalGearImage) new ObjectAdapter<>(AdditionalGearImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Throws NullPointerException when no image field was present.
        Intrinsics.checkNotNull(image);
        return new CurrentPlayerGear.AdditionalGearPower(image);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("image");
        // The value is cast without a check, so passing any other type throws ClassCastException.
        new ObjectAdapter<>(AdditionalGearImageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, ((CurrentPlayerGear.AdditionalGearPower) value).image);
    }
}
