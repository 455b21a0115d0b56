package app.almenix.adapter;

import a8.k_2;

import app.graphql.stage.Equipment;
import app.graphql.stage.EquipmentAdapter;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.ScheduleQuery.CurrentPlayer;

import g3.e;

import java.util.List;

import zc.i_2;

public final class CurrentPlayerAdapter implements c3.b_2<CurrentPlayer> {
    public static final CurrentPlayerAdapter INSTANCE = new CurrentPlayerAdapter();
    public static final List<String> FIELD_NAMES = k_2.S("__typename");

    @Override // c3.b_2
    public final CurrentPlayer a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.d0(FIELD_NAMES) == 0) {
            str = (String) d_2.a.a(reader, customScalarAdapters);
        }
        // The Equipment fields are read from the same reader after the __typename loop and this
        // call.
        reader.f0();
        Equipment fromJson = EquipmentAdapter.fromJson(reader, customScalarAdapters);
        // str is still null here if __typename was never read.
        i_2.c(str);
        return new CurrentPlayer(str, fromJson);
    }
}
