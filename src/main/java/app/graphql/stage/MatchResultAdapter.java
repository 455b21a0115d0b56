/*
 * Parses a versus-history detail object field by field into VsHistoryDetail and writes it back in
 * a fixed order. fromResponse loops over selectName, whose returned index into RESPONSE_NAMES
 * chooses the switch case. Nested objects go to VsModeAdapter, StageNameAdapter,
 * VsStageNameAdapter, WeaponAdapter and ResultAdapter through ObjectAdapter, and judgement's raw
 * string is turned into a BattleResult constant. Any index without a case ends the loop, and at
 * that point every field except knockout must have been seen.
 */
package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import adapter.CoralEnumAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import game.battle.BattleResult;
import game.battle.Judgement;
import kotlin.jvm.internal.Intrinsics;

public final class MatchResultAdapter implements Adapter<VsHistoryDetail> {

    /**
     * Each position is the case number in fromResponse's switch, so reordering or inserting names
     * requires renumbering those cases to match.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "judgement", "knockout", "vsMode", "vsRule", "vsStage", "player", "myTeam"});

    public static VsHistoryDetail fromResponse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All fields start as null so the default case can tell which required fields never
        // arrived. A field that appears twice keeps its last value.
        String id = null;
        BattleResult judgement = null;
        Judgement knockout = null;
        VsHistoryDetail.VsMode vsMode = null;
        VsHistoryDetail.VsRule vsRule = null;
        VsHistoryDetail.VsStage vsStage = null;
        VsHistoryDetail.Player player = null;
        VsHistoryDetail.MyTeam myTeam = null;
        while (true) {
            int index = reader.selectName(MatchResultAdapter.RESPONSE_NAMES);
            switch (index) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // judgement is read as a bare string rather than through an adapter, then
                    // mapped by comparing it with each BattleResult constant's value field.
                    String judgementName = reader.nextString();
                    Intrinsics.checkNotNull(judgementName);
                    judgement = null;
                    // Searches the constants in order, and the first one whose value equals the
                    // raw string is used.
                    for (BattleResult battleResult1 : BattleResult.values()) {
                        if (Intrinsics.areEqual(battleResult1.value, judgementName)) {
                            judgement = battleResult1;
                            break;
                        }
                    }
                    // A string that matches no constant becomes UNKNOWN__ instead of failing, so
                    // an unrecognised value still parses.
                    if (judgement == null) {
                        judgement = BattleResult.UNKNOWN__;
                    }
                    break;
                case 2:
                    // knockout goes through NullableAdapter, so a JSON null gives null. It is also
                    // the only field not checked in the default case, so an object that leaves it
                    // out entirely is accepted.
                    knockout = (Judgement) new NullableAdapter<>(CoralEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    vsMode = (VsHistoryDetail.VsMode) new ObjectAdapter<>(VsModeAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    vsRule = (VsHistoryDetail.VsRule) new ObjectAdapter<>(StageNameAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    vsStage = (VsHistoryDetail.VsStage) new ObjectAdapter<>(VsStageNameAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    player = (VsHistoryDetail.Player) new ObjectAdapter<>(WeaponAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    myTeam = (VsHistoryDetail.MyTeam) new ObjectAdapter<>(ResultAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Reached once selectName returns an index with no case, which ends the
                    // object. A missing required field throws NullPointerException here.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(judgement);
                    Intrinsics.checkNotNull(vsMode);
                    Intrinsics.checkNotNull(vsRule);
                    Intrinsics.checkNotNull(vsStage);
                    Intrinsics.checkNotNull(player);
                    Intrinsics.checkNotNull(myTeam);
                    return new VsHistoryDetail(id, judgement, knockout, vsMode, vsRule, vsStage, player, myTeam);
            }
        }
    }

    /**
     * Writes the fragment's fields into the object being written, in RESPONSE_NAMES order.
     */
    public static void toResponse(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsHistoryDetail value) throws java.io.IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("judgement");
        // Writes the constant's value string; a null judgement throws NullPointerException after
        // the name has already been written.
        writer.value(value.judgement.value);
        writer.name("knockout");
        // A null knockout is written as JSON null by NullableAdapter.
        new NullableAdapter<>(CoralEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.knockout);
        writer.name("vsMode");
        new ObjectAdapter<>(VsModeAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.vsMode);
        writer.name("vsRule");
        new ObjectAdapter<>(StageNameAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.vsRule);
        writer.name("vsStage");
        new ObjectAdapter<>(VsStageNameAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.vsStage);
        writer.name("player");
        new ObjectAdapter<>(WeaponAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.player);
        writer.name("myTeam");
        new ObjectAdapter<>(ResultAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.myTeam);
    }

    @Override
    public VsHistoryDetail fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        return fromResponse(reader, customScalarAdapters);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsHistoryDetail value) throws java.io.IOException {
        toResponse(writer, customScalarAdapters, value);
    }
}
