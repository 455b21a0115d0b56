package app.graphql.stage;

import java.util.List;
import a8.CollectionsKt;
import c3.Adapter;
import c3.Adapters;
import c3.CustomScalarAdapters;
import g3.JsonReader;
import zc.Intrinsics;

public final class PrimaryGearPowerAdapter implements Adapter {

    public static final PrimaryGearPowerAdapter INSTANCE = new PrimaryGearPowerAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("image");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // The nested "image" object is read through PrimaryGearImageAdapter. If the key repeats,
        // the last one read is kept.
        CurrentPlayerGear.PrimaryGearImage image = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            image = (CurrentPlayerGear.PrimaryGearImage) Adapters.obj(PrimaryGearImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A primary power must have an image, so a missing one is rejected here.
        Intrinsics.checkNotNull(image);
        return new CurrentPlayerGear.PrimaryGearPower(image);
    }
}
