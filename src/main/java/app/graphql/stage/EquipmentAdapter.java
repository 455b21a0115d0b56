package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EquipmentAdapter implements c3.b_2<CurrentPlayer> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"weapon", "headGear", "clothingGear", "shoesGear"});

    public final CurrentPlayer a(g3.e reader, c3.h_2 customScalarAdapters) {
        return read(reader, customScalarAdapters);
    }

    public static CurrentPlayer read(g3.e reader, c3.h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CurrentPlayer.Weapon weapon = null;
        CurrentPlayer.HeadGear headGear = null;
        CurrentPlayer.ClothingGear clothingGear = null;
        CurrentPlayer.ShoesGear shoesGear = null;
        // The branch indexes follow RESPONSE_NAMES order: 0 weapon, 1 headGear, 2 clothingGear, 3
        // shoesGear. If the list is reordered, these branches must be reordered too.
        while (true) {
            int index = reader.d0(RESPONSE_NAMES);
            if (index == 0) {
                weapon = (CurrentPlayer.Weapon) new c3.q_2(LoadoutAdapter.INSTANCE, false).a(reader, customScalarAdapters);
            } else if (index == 1) {
                headGear = (CurrentPlayer.HeadGear) new c3.q_2(HeadGearAdapter.INSTANCE, true).a(reader, customScalarAdapters);
            } else if (index == 2) {
                clothingGear = (CurrentPlayer.ClothingGear) new c3.q_2(ClothingGearAdapter.INSTANCE, true).a(reader, customScalarAdapters);
            } else if (index != 3) {
                Intrinsics.checkNotNull(weapon);
                Intrinsics.checkNotNull(headGear);
                Intrinsics.checkNotNull(clothingGear);
                Intrinsics.checkNotNull(shoesGear);
                return new CurrentPlayer(weapon, headGear, clothingGear, shoesGear);
            } else {
                shoesGear = (CurrentPlayer.ShoesGear) new c3.q_2(TypenameFragmentAdapter.INSTANCE, true).a(reader, customScalarAdapters);
            }
        }
    }
}
