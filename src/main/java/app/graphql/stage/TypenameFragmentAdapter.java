/*
 * Builds a CurrentPlayer.ShoesGear from an object that carries __typename plus the fields
 * GearPowerAdapter reads. fromJson first scans for __typename, then rewinds and passes the same
 * object to GearPowerAdapter.read, so that object is read twice. toJson writes __typename and then
 * lets GearPowerAdapter.write add its own fields to the same open object.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameFragmentAdapter implements com.apollographql.apollo3.api.Adapter {
    public static final TypenameFragmentAdapter INSTANCE = new TypenameFragmentAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // rewind needs a buffered reader, which is why EquipmentAdapter wraps this adapter in an
        // ObjectAdapter created with true.
        reader.rewind();
        CurrentPlayerGear gear = GearPowerAdapter.read(reader, customScalarAdapters);
        // The type name is checked only after the gear has been read, so a missing one throws
        // NullPointerException at this point.
        Intrinsics.checkNotNull(__typename);
        return new CurrentPlayer.ShoesGear(__typename, gear);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((CurrentPlayer.ShoesGear) value).typename);
        GearPowerAdapter.write(writer, customScalarAdapters, ((CurrentPlayer.ShoesGear) value).gear);
    }
}
