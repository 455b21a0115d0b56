package app.graphql.stage;

import java.util.List;
import a8.CollectionsKt;
import c3.Adapter;
import c3.Adapters;
import c3.CustomScalarAdapters;
import g3.JsonReader;
import zc.Intrinsics;

/**
 * ResponseAdapter of [VsHistoryDetail.Player]
 * 
 */
public final class WeaponAdapter implements Adapter {

    public static final WeaponAdapter INSTANCE = new WeaponAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("weapon");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // ImageAdapter reads the "weapon" object, and the result is wrapped in a Player rather
        // than returned as the weapon itself.
        VsHistoryDetail.Weapon weapon = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            weapon = (VsHistoryDetail.Weapon) Adapters.obj(ImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Player requires a weapon, so a missing one is rejected here.
        Intrinsics.checkNotNull(weapon);
        return new VsHistoryDetail.Player(weapon);
    }
}
