package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the image field through ImageDataAdapter and wraps it in a CurrentPlayer.SubWeapon.
 */
public final class WeaponImageAdapter2 implements c3.b_2 {
    public static final WeaponImageAdapter2 INSTANCE = new WeaponImageAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("image");

    @Override
    public final Object a(g3.e reader, c3.h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CurrentPlayer.SubWeaponImage image = null;
        // If image appears more than once, only the last value is kept.
        while (reader.d0(RESPONSE_NAMES) == 0) {
            image = (CurrentPlayer.SubWeaponImage) c3.d_2.c(ImageDataAdapter.INSTANCE, false).a(reader, customScalarAdapters);
        }
        // A response with no image throws here.
        Intrinsics.checkNotNull(image);
        return new CurrentPlayer.SubWeapon(image);
    }
}
