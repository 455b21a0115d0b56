/*
 * Converts a CurrentPlayer.Weapon to and from JSON through three nested adapters:
 * WeaponImageAdapter for image, ImageFragmentAdapter for specialWeapon and SubWeaponAdapter for
 * subWeapon. fromJson accepts the fields in whatever order the JSON gives them and builds the
 * Weapon once no listed name remains. toJson writes them in list order. EquipmentAdapter reaches
 * this class through INSTANCE for its weapon field.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoadoutAdapter implements com.apollographql.apollo3.api.Adapter {
    public static final LoadoutAdapter INSTANCE = new LoadoutAdapter();
    /**
     * Indices into this list drive fromJson: 0 is image, 1 is specialWeapon and 2 is subWeapon.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"image", "specialWeapon", "subWeapon"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CurrentPlayer.WeaponImage image = null;
        CurrentPlayer.SpecialWeapon specialWeapon = null;
        CurrentPlayer.SubWeapon subWeapon = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                image = (CurrentPlayer.WeaponImage) new ObjectAdapter<>(WeaponImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                specialWeapon = (CurrentPlayer.SpecialWeapon) new ObjectAdapter<>(ImageFragmentAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                Intrinsics.checkNotNull(image);
                Intrinsics.checkNotNull(specialWeapon);
                Intrinsics.checkNotNull(subWeapon);
                return new CurrentPlayer.Weapon(image, specialWeapon, subWeapon);
            } else {
                subWeapon = (CurrentPlayer.SubWeapon) new ObjectAdapter<>(SubWeaponAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        // The cast throws ClassCastException if value is not a CurrentPlayer.Weapon. Every nested
        // adapter here is unbuffered, matching fromJson.
        CurrentPlayer.Weapon weapon = (CurrentPlayer.Weapon) value;
        writer.name("image");
        new ObjectAdapter<>(WeaponImageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, weapon.image);
        writer.name("specialWeapon");
        new ObjectAdapter<>(ImageFragmentAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, weapon.specialWeapon);
        writer.name("subWeapon");
        new ObjectAdapter<>(SubWeaponAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, weapon.subWeapon);
    }
}
