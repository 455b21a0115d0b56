package app.almenix.adapter;

import a8.k_2;

import c3.d_2;
import c3.h_2;

import com.jaldavan.coral.game_widget.PhotoAlbumQuery.Data;
import com.jaldavan.coral.game_widget.PhotoAlbumQuery.PhotoAlbum;

import g3.e;

import java.util.List;

import zc.i_2;

public final class PhotoAlbumAdapter implements c3.b_2<Data> {
    public static final PhotoAlbumAdapter INSTANCE = new PhotoAlbumAdapter();
    public static final List<String> FIELD_NAMES = k_2.S("photoAlbum");

    @Override // c3.b_2
    public final Data a(e reader, h_2 customScalarAdapters) {
        i_2.f(reader, "reader");
        i_2.f(customScalarAdapters, "customScalarAdapters");
        PhotoAlbum photoAlbum = null;
        // Only a result of 0 keeps reading; if photoAlbum repeats, the last one wins.
        while (reader.d0(FIELD_NAMES) == 0) {
            photoAlbum = (PhotoAlbum) d_2.c(ItemsAdapter.INSTANCE, false).a(reader, customScalarAdapters);
        }
        // photoAlbum is still null here when the loop body never ran.
        i_2.c(photoAlbum);
        return new Data(photoAlbum);
    }
}
