/*
 * Builds StageSchedules.CoopStage from one JSON object in two passes. First it picks out
 * __typename, then it rewinds the reader to the start of the same object and lets
 * CoopStageFieldsAdapter read the fragment fields into an app.graphql.stage.CoopStage. Writing
 * mirrors this: it emits __typename and then hands the same writer to CoopStageFieldsAdapter.write
 * for the remaining fields.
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
 * ResponseAdapter of [StageSchedules.CoopStage]
 * 
 */
public final class CoopStageAdapter implements Adapter {
    
    public static final CoopStageAdapter INSTANCE = new CoopStageAdapter();
    
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    
    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Re-read the same object for the fragment fields
        reader.rewind();
        CoopStage coopStage;
        coopStage = CoopStageFieldsAdapter.read(reader, customScalarAdapters);
        // typename is checked only after the fragment read, so a missing __typename still lets
        // CoopStageFieldsAdapter run before NullPointerException is thrown.
        Intrinsics.checkNotNull(typename);
        return new StageSchedules.CoopStage(typename, coopStage);
    }   

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((StageSchedules.CoopStage) value).typename);
        CoopStageFieldsAdapter.write(writer, customScalarAdapters, ((StageSchedules.CoopStage) value).coopStage);
    }
}
