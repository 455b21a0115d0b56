package app.almenix.adapter;

import a8.k_2;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.VsResultQuery.HistoryGroups;

import g3.e;

import java.util.List;

import zc.i_2;

public final class CoopNodesAdapter implements c3.b_2<HistoryGroups> {
    public static final CoopNodesAdapter INSTANCE = new CoopNodesAdapter();
    public static final List<String> FIELD_NAMES = k_2.S("nodes");

    @Override // c3.b_2
    public final HistoryGroups a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.d0(FIELD_NAMES) == 0) {
            // Each node goes through HistoryDetailsAdapter; if nodes repeats, the last list wins.
            list = (List) d_2.b(d_2.a(d_2.b(d_2.c(HistoryDetailsAdapter.INSTANCE, false)))).a(reader, customScalarAdapters);
        }
        // list stays null when the loop body never ran; HistoryGroups receives it unchanged.
        return new HistoryGroups(list);
    }
}
