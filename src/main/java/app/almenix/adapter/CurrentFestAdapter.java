package app.almenix.adapter;

import a8.k_2;

import app.graphql.stage.ScheduleAdapter;
import app.graphql.stage.StageSchedules;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.ScheduleQuery.CoopScheduleNode;

import g3.e;

import java.util.List;

import zc.i_2;

public final class CurrentFestAdapter implements c3.b_2<CoopScheduleNode> {
    public static final CurrentFestAdapter INSTANCE = new CurrentFestAdapter();
    public static final List<String> FIELD_NAMES = k_2.S("__typename");

    @Override // c3.b_2
    public final CoopScheduleNode a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.d0(FIELD_NAMES) == 0) {
            str = (String) d_2.a.a(reader, customScalarAdapters);
        }
        // The StageSchedules fields are read from the same reader after the __typename loop and
        // this call.
        reader.f0();
        StageSchedules read = ScheduleAdapter.read(reader, customScalarAdapters);
        // str is still null here if __typename was never read.
        i_2.c(str);
        return new CoopScheduleNode(str, read);
    }
}
