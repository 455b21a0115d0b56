/*
 * Reads and writes VsHistoryDetail.MyTeam, whose single result field is an optional nested object
 * parsed by ScoreAdapter. The ObjectAdapter around ScoreAdapter handles the nested braces, and the
 * NullableAdapter around that lets result be JSON null.
 */
package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;

/**
 * ResponseAdapter of [VsHistoryDetail.MyTeam]
 * 
 */
public final class ResultAdapter implements Adapter {
    
    public static final ResultAdapter INSTANCE = new ResultAdapter();
    
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("result");
    
    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        VsHistoryDetail.Result result = null;
        // A repeated result keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            result = (VsHistoryDetail.Result) new NullableAdapter<>(new ObjectAdapter<>(ScoreAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // Unlike most adapters here, this one has no null check, so a missing or null result
        // yields a MyTeam whose result is null.
        return new VsHistoryDetail.MyTeam(result);
    }    

    @Override
    public void toJson (JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("result");
        // A null result is written as JSON null.
        new NullableAdapter<>(new ObjectAdapter<>(ScoreAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, ((VsHistoryDetail.MyTeam) value).result);
    }
}
