package app.graphql.stage;

import java.util.List;
import a8.CollectionsKt;
import c3.Adapter;
import c3.Adapters;
import c3.CustomScalarAdapters;
import g3.JsonReader;
import zc.Intrinsics;

public final class AdditionalGearPowerAdapter implements Adapter {

    public static final AdditionalGearPowerAdapter INSTANCE = new AdditionalGearPowerAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("image");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // The nested "image" object is read through AdditionalGearImageAdapter. If the key
        // repeats, the last object read is kept.
        CurrentPlayerGear.AdditionalGearImage image = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            image = (CurrentPlayerGear.AdditionalGearImage) Adapters.obj(AdditionalGearImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // The image is required, so a power without one is rejected here.
        Intrinsics.checkNotNull(image);
        return new CurrentPlayerGear.AdditionalGearPower(image);
    }
}
