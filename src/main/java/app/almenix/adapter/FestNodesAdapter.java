package app.almenix.adapter;

import a8.k_2;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.ScheduleQuery.VsSchedules;

import g3.e;

import java.util.List;

import zc.i_2;

public final class FestNodesAdapter implements c3.b_2<VsSchedules> {
    public static final FestNodesAdapter INSTANCE = new FestNodesAdapter();
    public static final List<String> FIELD_NAMES = k_2.S("nodes");

    @Override // c3.b_2
    public final VsSchedules a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.d0(FIELD_NAMES) == 0) {
            // Each node goes through FestNodeAdapter; if nodes repeats, the last list wins.
            list = (List) d_2.b(d_2.a(d_2.b(d_2.c(FestNodeAdapter.INSTANCE, true)))).a(reader, customScalarAdapters);
        }
        // list stays null when the loop body never ran; VsSchedules receives it unchanged.
        return new VsSchedules(list);
    }
}
