/*
 * The tile's views are final fields set once in the constructor, so an item can be bound without
 * looking views up again. getRoot returns the same ConstraintLayout as root, widened to View.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout view_game_web_service_list_item (a home service tile): the root and its
 * four child views, looked up by GameWebServiceAdapter.onCreateViewHolder.
 */
public final class ViewGameWebServiceListItemBinding {
    public final ConstraintLayout root;
    public final ImageView gameWebServiceBadgeImageView;
    public final AppCompatImageView imageView;
    public final ImageView imageViewBg;
    public final TextView textView;

    public ViewGameWebServiceListItemBinding(ConstraintLayout root, ImageView gameWebServiceBadgeImageView,
            AppCompatImageView imageView, ImageView imageViewBg, TextView textView) {
        this.root = root;
        this.gameWebServiceBadgeImageView = gameWebServiceBadgeImageView;
        this.imageView = imageView;
        this.imageViewBg = imageViewBg;
        this.textView = textView;
    }

    /**
     * The return type is plain View, so a caller needs no ConstraintLayout type to attach the
     * tile.
     */
    public View getRoot() {
        return this.root;
    }
}
