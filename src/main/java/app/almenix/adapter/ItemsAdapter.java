package app.almenix.adapter;

import a8.k_2;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.PhotoAlbumQuery.Items;
import com.jaldavan.coral.game_widget.PhotoAlbumQuery.PhotoAlbum;

import g3.e;

import java.util.List;

import zc.i_2;

public final class ItemsAdapter implements c3.b_2<PhotoAlbum> {
    public static final ItemsAdapter INSTANCE = new ItemsAdapter();
    /**
     * Branch 0 below fills items and branch 1 fills str, so change this list and those branches
     * together.
     */
    public static final List<String> FIELD_NAMES = k_2.T(new String[]{"items", "nplnUserId"});

    @Override // c3.b_2
    public final PhotoAlbum a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        Items items = null;
        String str = null;
        while (true) {
            int index = reader.d0(FIELD_NAMES);
            if (index == 0) {
                NodeListAdapter adapter = NodeListAdapter.INSTANCE;
                c3.b_2 stringAdapter = d_2.a;
                items = (Items) new c3.q_2<>(adapter, false).a(reader, customScalarAdapters);
            } else if (index == 1) {
                str = (String) d_2.a.a(reader, customScalarAdapters);
            } else {
                i_2.c(items);
                i_2.c(str);
                return new PhotoAlbum(items, str);
            }
        }
    }
}
