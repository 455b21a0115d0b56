package app.almenix.adapter;

import a8.k_2;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.VsResultQuery.HistoryGroups;
import com.jaldavan.coral.game_widget.VsResultQuery.VsResult;

import g3.e;

import java.util.List;

import zc.i_2;

public final class HistoryGroupsAdapter implements c3.b_2<VsResult> {
    public static final HistoryGroupsAdapter INSTANCE = new HistoryGroupsAdapter();
    public static final List<String> FIELD_NAMES = k_2.S("historyGroups");

    @Override // c3.b_2
    public final VsResult a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        HistoryGroups historyGroups = null;
        // Only a result of 0 keeps reading; a repeated historyGroups keeps the last value, read
        // through CoopNodesAdapter.
        while (reader.d0(FIELD_NAMES) == 0) {
            historyGroups = (HistoryGroups) d_2.c(CoopNodesAdapter.INSTANCE, false).a(reader, customScalarAdapters);
        }
        // historyGroups is still null here when the loop body never ran.
        i_2.c(historyGroups);
        return new VsResult(historyGroups);
    }
}
