package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a CurrentPlayer.Weapon from image, specialWeapon and subWeapon. Indexes 0 to 2 follow
 * RESPONSE_NAMES order.
 */
public final class LoadoutAdapter implements c3.b_2 {
    public static final LoadoutAdapter INSTANCE = new LoadoutAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"image", "specialWeapon", "subWeapon"});

    @Override
    public final Object a(g3.e reader, c3.h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CurrentPlayer.WeaponImage image = null;
        CurrentPlayer.SpecialWeapon specialWeapon = null;
        CurrentPlayer.SubWeapon subWeapon = null;
        while (true) {
            int index = reader.d0(RESPONSE_NAMES);
            if (index == 0) {
                image = (CurrentPlayer.WeaponImage) c3.d_2.c(WeaponImageAdapter.INSTANCE, false).a(reader, customScalarAdapters);
            } else if (index == 1) {
                specialWeapon = (CurrentPlayer.SpecialWeapon) c3.d_2.c(ImageFragmentAdapter.INSTANCE, false).a(reader, customScalarAdapters);
            } else if (index != 2) {
                Intrinsics.checkNotNull(image);
                Intrinsics.checkNotNull(specialWeapon);
                Intrinsics.checkNotNull(subWeapon);
                return new CurrentPlayer.Weapon(image, specialWeapon, subWeapon);
            } else {
                subWeapon = (CurrentPlayer.SubWeapon) c3.d_2.c(WeaponImageAdapter2.INSTANCE, false).a(reader, customScalarAdapters);
            }
        }
    }
}
