package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads an object whose only field is image and wraps the parsed image in a
 * CurrentPlayer.SpecialWeapon.
 */
public final class ImageFragmentAdapter implements c3.b_2 {
    public static final ImageFragmentAdapter INSTANCE = new ImageFragmentAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("image");

    @Override
    public final Object a(g3.e reader, c3.h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CurrentPlayer.SpecialWeaponImage image = null;
        while (reader.d0(RESPONSE_NAMES) == 0) {
            image = (CurrentPlayer.SpecialWeaponImage) c3.d_2.c(SpecialWeaponImageAdapter.INSTANCE, false).a(reader, customScalarAdapters);
        }
        // A response with no image throws here instead of producing a SpecialWeapon without one.
        Intrinsics.checkNotNull(image);
        return new CurrentPlayer.SpecialWeapon(image);
    }
}
