package app.graphql.stage;

import java.util.List;
import a8.CollectionsKt;
import c3.Adapter;
import c3.Adapters;
import c3.CustomScalarAdapters;
import g3.JsonReader;
import zc.Intrinsics;

/**
 * ResponseAdapter of [VsHistoryDetail.VsHistoryDetailImage]
 * 
 */
public final class ImageUrlAdapter implements Adapter {
    
    public static final ImageUrlAdapter INSTANCE = new ImageUrlAdapter();
    
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");
    
    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Stays null until a "url" key is read. A repeated key overwrites, so the last value wins,
        // and any other selectName result ends the loop.
        String url = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A response without url is rejected here rather than built with a null url.
        Intrinsics.checkNotNull(url);
        return new VsHistoryDetail.VsHistoryDetailImage(url);
    }   
}
