package app.graphql.stage;

import java.util.List;
import a8.CollectionsKt;
import c3.Adapter;
import c3.Adapters;
import c3.CustomScalarAdapters;
import g3.JsonReader;

/**
 * ResponseAdapter of [VsHistoryDetail.MyTeam]
 * 
 */
public final class ResultAdapter implements Adapter {
    
    public static final ResultAdapter INSTANCE = new ResultAdapter();
    
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("result");
    
    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // There is no null check here, unlike the other single-field adapters. A missing or null
        // "result" yields a MyTeam whose result is null.
        VsHistoryDetail.Result result = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // ScoreAdapter reads the fields of the nested object.
            result = (VsHistoryDetail.Result) Adapters.nullable(Adapters.obj(ScoreAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new VsHistoryDetail.MyTeam(result);
    }    
}
