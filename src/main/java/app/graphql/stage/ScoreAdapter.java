/*
 * Maps a JSON object with optional integer fields score and paintPoint to VsHistoryDetail.Result
 * and back. Both fields are read with NullableIntAdapter and neither is required, so missing or
 * null values become null Integers.
 */
package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;

/**
 * ResponseAdapter of [VsHistoryDetail.Result]
 * 
 */
public final class ScoreAdapter implements Adapter {
    
    public static final ScoreAdapter INSTANCE = new ScoreAdapter();
    
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"score", "paintPoint"});
    
    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Integer score = null;
        Integer paintPoint = null;
        while(true) {
            // The index is the position in RESPONSE_NAMES: 0 is score, 1 is paintPoint, and any
            // other value ends the object.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    score = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    // continue restarts the while loop rather than the switch, so the next field
                    // is selected.
                    continue;
                case 1:
                    paintPoint = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // Reached when no listed field remains; for example, an object holding only
                    // score 5 gives Result(5, null).
                    return new VsHistoryDetail.Result(score, paintPoint);
            }
        }    
    }    

    @Override
    public void toJson (JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        VsHistoryDetail.Result result = (VsHistoryDetail.Result) value;
        writer.name("score");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, result.score);
        writer.name("paintPoint");
        // Both names are always written, with a null value written as JSON null.
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, result.paintPoint);
    }
}
