/*
 * Converts a JSON object containing a single url string into CurrentPlayerGear.GearImage and back.
 * It handles only the field inside the object; the braces come from the caller's wrapping adapter.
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

public final class GearImageAdapter implements Adapter {

    public static final GearImageAdapter INSTANCE = new GearImageAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String url = null;
        // The loop runs while selectName reports url, so a repeated url keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // An object without url throws NullPointerException rather than yielding a GearImage with
        // a null url.
        Intrinsics.checkNotNull(url);
        return new CurrentPlayerGear.GearImage(url);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((CurrentPlayerGear.GearImage) value).url);
    }
}
