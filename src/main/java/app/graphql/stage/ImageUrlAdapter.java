/*
 * Reads and writes VsHistoryDetail.VsHistoryDetailImage from a JSON object holding a required url
 * string. It does not handle the enclosing braces itself.
 */
package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResponseAdapter of [VsHistoryDetail.VsHistoryDetailImage]
 * 
 */
public final class ImageUrlAdapter implements Adapter {
    
    public static final ImageUrlAdapter INSTANCE = new ImageUrlAdapter();
    
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");
    
    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String url = null;
        // Each url seen overwrites the previous one, so the last occurrence wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing url throws NullPointerException here.
        Intrinsics.checkNotNull(url);
        return new VsHistoryDetail.VsHistoryDetailImage(url);
    }   

    @Override
    public void toJson (JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("url");
        // The value is cast without a check, so passing any other type throws ClassCastException.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((VsHistoryDetail.VsHistoryDetailImage) value).url);
    }
}
