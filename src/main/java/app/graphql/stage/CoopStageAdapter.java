package app.graphql.stage;

import java.util.List;
import a8.CollectionsKt;
import c3.Adapter;
import c3.Adapters;
import c3.CustomScalarAdapters;
import g3.JsonReader;
import zc.Intrinsics;

/**
 * ResponseAdapter of [StageSchedules.CoopStage]
 * 
 */
public final class CoopStageAdapter implements Adapter {
    
    public static final CoopStageAdapter INSTANCE = new CoopStageAdapter();
    
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    
    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        // This loop consumes the object's fields, so the reader must be rewound before the
        // fragment read below.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Re-read the same object for the fragment fields
        reader.rewind();
        CoopStage coopStage;
        // The result is the package-level CoopStage, not StageSchedules.CoopStage.
        coopStage = CoopStageAdapter2.read(reader, customScalarAdapters);
        // A missing __typename is rejected only after the fragment has already been read.
        Intrinsics.checkNotNull(typename);
        return new StageSchedules.CoopStage(typename, coopStage);
    }   
}
