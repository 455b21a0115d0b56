package app.almenix.adapter;

import a8.k_2;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.ScheduleQuery.CoopSchedules;
import com.jaldavan.coral.game_widget.ScheduleQuery.CurrentFest;
import com.jaldavan.coral.game_widget.ScheduleQuery.CurrentPlayer;
import com.jaldavan.coral.game_widget.ScheduleQuery.Data;
import com.jaldavan.coral.game_widget.ScheduleQuery.VsSchedules;

import g3.e;

import java.util.List;

import zc.i_2;

public final class ScheduleDataAdapter implements c3.b_2<Data> {
    public static final ScheduleDataAdapter INSTANCE = new ScheduleDataAdapter();
    /**
     * Branches 0 to 3 below follow this order, so change the list and the branches together.
     */
    public static final List<String> FIELD_NAMES = k_2.T(new String[]{"vsSchedules", "coopSchedules", "currentPlayer",
            "currentFest"});

    @Override // c3.b_2
    public final Data a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        VsSchedules vsSchedules = null;
        CoopSchedules coopSchedules = null;
        CurrentPlayer currentPlayer = null;
        CurrentFest currentFest = null;
        while (true) {
            int index = reader.d0(FIELD_NAMES);
            if (index == 0) {
                // vsSchedules is read through FestNodesAdapter, and coopSchedules through
                // HistoryNodesAdapter.
                vsSchedules = (VsSchedules) d_2.c(FestNodesAdapter.INSTANCE, false).a(reader, customScalarAdapters);
            } else if (index == 1) {
                coopSchedules = (CoopSchedules) d_2.c(HistoryNodesAdapter.INSTANCE, false).a(reader, customScalarAdapters);
            } else if (index == 2) {
                currentPlayer = (CurrentPlayer) d_2.c(CurrentPlayerAdapter.INSTANCE, true).a(reader, customScalarAdapters);
            } else if (index == 3) {
                // currentFest alone gets an extra d_2.b wrap and no i_2.c below, and may reach
                // Data as null.
                currentFest = (CurrentFest) d_2.b(d_2.c(HistoryGroupAdapter.INSTANCE, true)).a(reader, customScalarAdapters);
            } else {
                i_2.c(vsSchedules);
                i_2.c(coopSchedules);
                i_2.c(currentPlayer);
                return new Data(vsSchedules, coopSchedules, currentPlayer, currentFest);
            }
        }
    }
}
