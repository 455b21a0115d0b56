package app.graphql.stage;

import java.util.List;
import a8.CollectionsKt;
import c3.Adapter;
import c3.Adapters;
import c3.CustomScalarAdapters;
import g3.JsonReader;
import zc.Intrinsics;

/**
 * ResponseAdapter of [StageSchedules.Boss]
 * 
 */
public final class BossAdapter implements Adapter {
    
    public static final BossAdapter INSTANCE = new BossAdapter();
    
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("name");
    
    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // A Setting may have a null boss, but a boss object that is present must carry a name.
        String name = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The last "name" read wins, and a missing name is rejected.
        Intrinsics.checkNotNull(name);
        return new StageSchedules.Boss(name);
    }   
}
