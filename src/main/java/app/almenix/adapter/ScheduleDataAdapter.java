/*
 * Converts the Data of the stage schedules query, an object with four fields, to and from JSON.
 * fromJson dispatches on the index selectName returns (0 vsSchedules, 1 coopSchedules, 2
 * currentPlayer, 3 currentFest) and hands each field to its own adapter. It builds Data once the
 * object ends. vsSchedules, coopSchedules and currentPlayer are required, while currentFest may be
 * absent or null. toJson writes all four names in list order.
 */
package app.almenix.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.jaldavan.coral.game_widget.StageSchedulesQuery.CoopSchedules;
import com.jaldavan.coral.game_widget.StageSchedulesQuery.CurrentFest;
import com.jaldavan.coral.game_widget.StageSchedulesQuery.CurrentPlayer;
import com.jaldavan.coral.game_widget.StageSchedulesQuery.Data;
import com.jaldavan.coral.game_widget.StageSchedulesQuery.VsSchedules;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDataAdapter implements com.apollographql.apollo3.api.Adapter<Data> {
    public static final ScheduleDataAdapter INSTANCE = new ScheduleDataAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"vsSchedules", "coopSchedules", "currentPlayer",
            "currentFest"});

    @Override // c3.b_2
    public final Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        VsSchedules vsSchedules = null;
        CoopSchedules coopSchedules = null;
        CurrentPlayer currentPlayer = null;
        CurrentFest currentFest = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                // FestNodesAdapter reads no fragment, so this object is not buffered; buffering
                // happens per node inside it.
                vsSchedules = (VsSchedules) new ObjectAdapter<>(FestNodesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                coopSchedules = (CoopSchedules) new ObjectAdapter<>(HistoryNodesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                // Buffered because CurrentPlayerAdapter rewinds so that EquipmentAdapter can
                // reread the object.
                currentPlayer = (CurrentPlayer) new ObjectAdapter<>(CurrentPlayerAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else if (index == 3) {
                // NullableAdapter turns JSON null into a null CurrentFest; otherwise the object is
                // buffered for the rewind in HistoryGroupAdapter. A missing field also leaves it
                // null, since no check covers it.
                currentFest = (CurrentFest) new NullableAdapter<>(new ObjectAdapter<>(HistoryGroupAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            } else {
                // Example: {"vsSchedules":{...},"coopSchedules":{...},"currentPlayer":{...}} with
                // no currentFest yields Data with currentFest null, but dropping currentPlayer
                // throws here.
                Intrinsics.checkNotNull(vsSchedules);
                Intrinsics.checkNotNull(coopSchedules);
                Intrinsics.checkNotNull(currentPlayer);
                return new Data(vsSchedules, coopSchedules, currentPlayer, currentFest);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Data value) throws java.io.IOException {
        writer.name("vsSchedules");
        new ObjectAdapter<>(FestNodesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.vsSchedules);
        writer.name("coopSchedules");
        new ObjectAdapter<>(HistoryNodesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.coopSchedules);
        writer.name("currentPlayer");
        new ObjectAdapter<>(CurrentPlayerAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.currentPlayer);
        writer.name("currentFest");
        // A null currentFest is written as "currentFest": null rather than omitted.
        new NullableAdapter<>(new ObjectAdapter<>(HistoryGroupAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.currentFest);
    }
}
