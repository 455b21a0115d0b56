/*
 * Reads and writes VsHistoryDetail.Player from an object whose single required field, weapon, is a
 * nested object. That object is parsed by ImageAdapter and cast to VsHistoryDetail.Weapon, with
 * ObjectAdapter supplying the nested object's braces.
 */
package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResponseAdapter of [VsHistoryDetail.Player]
 * 
 */
public final class WeaponAdapter implements Adapter {

    public static final WeaponAdapter INSTANCE = new WeaponAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("weapon");

    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        VsHistoryDetail.Weapon weapon = null;
        // Only weapon is collected, and a repeated weapon keeps the last parsed value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            weapon = (VsHistoryDetail.Weapon) new ObjectAdapter<>(ImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A player object without weapon throws NullPointerException here.
        Intrinsics.checkNotNull(weapon);
        return new VsHistoryDetail.Player(weapon);
    }

    @Override
    public void toJson (JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("weapon");
        // The value is cast without a check, so any other type throws ClassCastException.
        new ObjectAdapter<>(ImageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, ((VsHistoryDetail.Player) value).weapon);
    }
}
