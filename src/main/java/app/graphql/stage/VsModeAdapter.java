/*
 * Reads and writes VsHistoryDetail.VsMode, an object with a required name string and a mode string
 * that is mapped onto a MatchRule constant. Fields are taken in whatever order they arrive, and
 * the object ends when selectName reports neither. Writing emits name, then the constant's value
 * string.
 */
package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import game.battle.MatchRule;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResponseAdapter of [VsHistoryDetail.VsMode]
 * 
 */
public final class VsModeAdapter implements Adapter {
    
    public static final VsModeAdapter INSTANCE = new VsModeAdapter();
    
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "mode"});
    
    @Override
    public Object fromJson (JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String name = null;
        MatchRule mode = null;
        while(true) {
            // Index 0 is name and 1 is mode, following RESPONSE_NAMES order; any other index means
            // no listed field remains.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    // mode is read as a raw string and compared with each MatchRule's value field,
                    // and the first equal constant is used.
                    String modeName = reader.nextString();
                    Intrinsics.checkNotNull(modeName);
                    // Unmatched raw values map to UNKNOWN__
                    mode = null;
                    for (MatchRule matchRule : MatchRule.values()) {
                        if (Intrinsics.areEqual(matchRule.value, modeName)) {
                            mode = matchRule;
                            break;
                        }
                    }
                    if (mode == null) {
                        mode = MatchRule.UNKNOWN__;
                    }
                    continue;
                default:
                    // A missing name or mode throws NullPointerException. An unmatched mode is
                    // never null here, because it has already become UNKNOWN__.
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(mode);
                    return new VsHistoryDetail.VsMode(name, mode);
            }
        }    
    }    

    @Override
    public void toJson (JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        VsHistoryDetail.VsMode vsMode = (VsHistoryDetail.VsMode) value;
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, vsMode.name);
        writer.name("mode");
        // Writes the constant's value string, so a mode read as UNKNOWN__ is written back as
        // UNKNOWN__'s own value, not the original raw string.
        writer.value(vsMode.mode.value);
    }
}
