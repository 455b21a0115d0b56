package app.almenix.adapter;

import a8.k_2;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.VsResultQuery.HistoryDetails;
import com.jaldavan.coral.game_widget.VsResultQuery.HistoryGroupNode;

import g3.e;

import java.util.List;

import zc.i_2;

public final class HistoryDetailsAdapter implements c3.b_2<HistoryGroupNode> {
    public static final HistoryDetailsAdapter INSTANCE = new HistoryDetailsAdapter();
    public static final List<String> FIELD_NAMES = k_2.S("historyDetails");

    @Override // c3.b_2
    public final HistoryGroupNode a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        HistoryDetails historyDetails = null;
        // Only a result of 0 keeps reading; a repeated historyDetails keeps the last value, read
        // through VsNodesAdapter.
        while (reader.d0(FIELD_NAMES) == 0) {
            historyDetails = (HistoryDetails) d_2.c(VsNodesAdapter.INSTANCE, false).a(reader, customScalarAdapters);
        }
        // historyDetails is still null here when the loop body never ran.
        i_2.c(historyDetails);
        return new HistoryGroupNode(historyDetails);
    }
}
