package app.almenix.adapter;

import a8.k_2;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.VsResultQuery.Data;
import com.jaldavan.coral.game_widget.VsResultQuery.VsResult;

import g3.e;

import java.util.List;

import zc.i_2;

public final class VsResultAdapter implements c3.b_2<Data> {
    public static final VsResultAdapter INSTANCE = new VsResultAdapter();
    public static final List<String> FIELD_NAMES = k_2.S("vsResult");

    @Override // c3.b_2
    public final Data a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        VsResult vsResult = null;
        // Only a result of 0 keeps reading; if vsResult repeats, the last one wins.
        while (reader.d0(FIELD_NAMES) == 0) {
            vsResult = (VsResult) d_2.c(HistoryGroupsAdapter.INSTANCE, false).a(reader, customScalarAdapters);
        }
        // vsResult is still null here when the loop body never ran.
        i_2.c(vsResult);
        return new Data(vsResult);
    }
}
