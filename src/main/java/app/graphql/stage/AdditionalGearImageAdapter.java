package app.graphql.stage;

import java.util.List;
import a8.CollectionsKt;
import c3.Adapter;
import c3.Adapters;
import c3.CustomScalarAdapters;
import g3.JsonReader;
import zc.Intrinsics;

public final class AdditionalGearImageAdapter implements Adapter {

    public static final AdditionalGearImageAdapter INSTANCE = new AdditionalGearImageAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // The last "url" key wins, and the loop stops on any other selectName result.
        String url = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // An additional gear image must carry a url, so a missing one is rejected here.
        Intrinsics.checkNotNull(url);
        return new CurrentPlayerGear.AdditionalGearImage(url);
    }
}
