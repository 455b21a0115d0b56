/*
 * Maps a JSON object with a single required name string to StageSchedules.Boss and back. Like the
 * other one-field adapters here, it handles the field only; the caller supplies the surrounding
 * object.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResponseAdapter of [StageSchedules.Boss]
 * 
 */
public final class BossAdapter implements Adapter {
    
    public static final BossAdapter INSTANCE = new BossAdapter();
    
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("name");
    
    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String name = null;
        // Loops until selectName no longer reports name; a repeated name keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A boss object without name fails here with NullPointerException.
        Intrinsics.checkNotNull(name);
        return new StageSchedules.Boss(name);
    }   

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((StageSchedules.Boss) value).name);
    }
}
