/*
 * Converts the four equipment fields of a CurrentPlayer between JSON and objects. read loops over
 * the object's names and hands each listed field to a nested adapter wrapped in ObjectAdapter.
 * Once no listed name remains, it builds the CurrentPlayer. write emits the same four names in the
 * same order. fromJson and toJson only delegate to these static methods, so both paths share
 * RESPONSE_NAMES, whose positions are the indices read switches on.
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

public final class EquipmentAdapter implements com.apollographql.apollo3.api.Adapter<CurrentPlayer> {
    /**
     * Order matters: read maps index 0 to weapon, 1 to headGear, 2 to clothingGear and 3 to
     * shoesGear, so reordering this list without changing read mixes up fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"weapon", "headGear", "clothingGear", "shoesGear"});

    public final CurrentPlayer fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        return read(reader, customScalarAdapters);
    }

    public static CurrentPlayer read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CurrentPlayer.Weapon weapon = null;
        CurrentPlayer.HeadGear headGear = null;
        CurrentPlayer.ClothingGear clothingGear = null;
        CurrentPlayer.ShoesGear shoesGear = null;
        while (true) {
            // A name that arrives twice overwrites the earlier value. Any result outside 0 to 3
            // ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                weapon = (CurrentPlayer.Weapon) new ObjectAdapter(LoadoutAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // Passing true buffers the nested object so the wrapped adapter can rewind over
                // it. TypenameFragmentAdapter, used for shoesGear, relies on this to read its
                // object twice.
                headGear = (CurrentPlayer.HeadGear) new ObjectAdapter(HeadGearAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                clothingGear = (CurrentPlayer.ClothingGear) new ObjectAdapter(ClothingGearAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else if (index != 3) {
                // All four fields are required. If one was absent, these checks throw
                // NullPointerException rather than building a CurrentPlayer with a null part.
                Intrinsics.checkNotNull(weapon);
                Intrinsics.checkNotNull(headGear);
                Intrinsics.checkNotNull(clothingGear);
                Intrinsics.checkNotNull(shoesGear);
                return new CurrentPlayer(weapon, headGear, clothingGear, shoesGear);
            } else {
                shoesGear = (CurrentPlayer.ShoesGear) new ObjectAdapter(TypenameFragmentAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes the fragment's fields into the object being written, in the order read reads them.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentPlayer value) throws java.io.IOException {
        // No object is opened or closed here, so the caller must already have begun the enclosing
        // object. Each buffering flag matches the one read uses for that field.
        writer.name("weapon");
        new ObjectAdapter<>(LoadoutAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.weapon);
        writer.name("headGear");
        new ObjectAdapter<>(HeadGearAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.headGear);
        writer.name("clothingGear");
        new ObjectAdapter<>(ClothingGearAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.clothingGear);
        writer.name("shoesGear");
        new ObjectAdapter<>(TypenameFragmentAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.shoesGear);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentPlayer value) throws java.io.IOException {
        write(writer, customScalarAdapters, value);
    }
}
