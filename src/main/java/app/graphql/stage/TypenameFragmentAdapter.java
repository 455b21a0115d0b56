package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a CurrentPlayer.ShoesGear. The __typename field is read first, then the gear fields are
 * read from the same reader by GearPowerAdapter.
 */
public final class TypenameFragmentAdapter implements c3.b_2 {
    public static final TypenameFragmentAdapter INSTANCE = new TypenameFragmentAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object a(g3.e reader, c3.h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        // The loop runs while the index is 0. If __typename appears more than once, the later
        // value replaces the earlier one.
        while (reader.d0(RESPONSE_NAMES) == 0) {
            __typename = (String) c3.d_2.a.a(reader, customScalarAdapters);
        }
        reader.f0();
        CurrentPlayerGear gear = GearPowerAdapter.read(reader, customScalarAdapters);
        // A response with no __typename throws here.
        Intrinsics.checkNotNull(__typename);
        return new CurrentPlayer.ShoesGear(__typename, gear);
    }
}
