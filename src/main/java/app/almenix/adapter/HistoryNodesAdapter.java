package app.almenix.adapter;

import a8.k_2;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.ScheduleQuery.CoopSchedules;

import g3.e;

import java.util.List;

import zc.i_2;

public final class HistoryNodesAdapter implements c3.b_2<CoopSchedules> {
    public static final HistoryNodesAdapter INSTANCE = new HistoryNodesAdapter();
    public static final List<String> FIELD_NAMES = k_2.S("nodes");

    @Override // c3.b_2
    public final CoopSchedules a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.d0(FIELD_NAMES) == 0) {
            // Each node goes through CurrentFestAdapter; if nodes repeats, the last list wins.
            list = (List) d_2.b(d_2.a(d_2.b(d_2.c(CurrentFestAdapter.INSTANCE, true)))).a(reader, customScalarAdapters);
        }
        // list stays null when the loop body never ran; CoopSchedules receives it unchanged.
        return new CoopSchedules(list);
    }
}
