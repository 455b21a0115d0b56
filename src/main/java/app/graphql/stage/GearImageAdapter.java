package app.graphql.stage;

import java.util.List;
import a8.CollectionsKt;
import c3.Adapter;
import c3.Adapters;
import c3.CustomScalarAdapters;
import g3.JsonReader;
import zc.Intrinsics;

public final class GearImageAdapter implements Adapter {

    public static final GearImageAdapter INSTANCE = new GearImageAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Only "url" is selected, and a repeated key keeps the last value.
        String url = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A gear image without a url is rejected here.
        Intrinsics.checkNotNull(url);
        return new CurrentPlayerGear.GearImage(url);
    }
}
