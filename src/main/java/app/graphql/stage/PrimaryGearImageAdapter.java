/*
 * Converts a JSON object with one required url string into CurrentPlayerGear.PrimaryGearImage and
 * back. PrimaryGearPowerAdapter calls it inside an ObjectAdapter, which handles the braces.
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

public final class PrimaryGearImageAdapter implements Adapter {

    public static final PrimaryGearImageAdapter INSTANCE = new PrimaryGearImageAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String url = null;
        // Each url seen replaces the last, and the loop ends once selectName stops reporting url.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing url throws NullPointerException instead of producing an image with a null url.
        Intrinsics.checkNotNull(url);
        return new CurrentPlayerGear.PrimaryGearImage(url);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((CurrentPlayerGear.PrimaryGearImage) value).url);
    }
}
