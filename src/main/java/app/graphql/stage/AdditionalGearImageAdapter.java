/*
 * Converts between a JSON object holding a single url string and
 * CurrentPlayerGear.AdditionalGearImage, for use as the image of AdditionalGearPowerAdapter. It
 * reads and writes only the field itself; the enclosing braces come from the ObjectAdapter that
 * the caller wraps it in.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalGearImageAdapter implements Adapter {

    public static final AdditionalGearImageAdapter INSTANCE = new AdditionalGearImageAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String url = null;
        // The loop runs while selectName reports url, which is index 0 in RESPONSE_NAMES. A
        // repeated url keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // An object without url throws NullPointerException here instead of building an image with
        // a null url.
        Intrinsics.checkNotNull(url);
        return new CurrentPlayerGear.AdditionalGearImage(url);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((CurrentPlayerGear.AdditionalGearImage) value).url);
    }
}
