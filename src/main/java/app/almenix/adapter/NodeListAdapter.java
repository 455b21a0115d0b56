package app.almenix.adapter;

import a8.k_2;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.PhotoAlbumQuery.Items;

import g3.e;

import java.util.List;

import zc.i_2;

public final class NodeListAdapter implements c3.b_2<Items> {
    public static final NodeListAdapter INSTANCE = new NodeListAdapter();
    public static final List<String> FIELD_NAMES = k_2.S("nodes");

    @Override // c3.b_2
    public final Items a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // If nodes repeats, the last list wins.
        while (reader.d0(FIELD_NAMES) == 0) {
            list = (List) d_2.b(d_2.a(d_2.b(d_2.c(TypenameAdapter.INSTANCE, true)))).a(reader, customScalarAdapters);
        }
        // list stays null when the loop body never ran, and Items is built with it as is.
        return new Items(list);
    }
}
