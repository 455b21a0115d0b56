/*
 * Displays game web services as a grid of square tiles in a RecyclerView, each with a title, an
 * image loaded from a URL and an unread badge. onCreateViewHolder inflates the tile layout and
 * wraps its four child views in a binding held by CellViewHolder, which converts screen width,
 * padding and spacing to pixels once, when the holder is created. onBindViewHolder uses those
 * values and the screen's smallest width to size each tile, wires its click, and starts an image
 * load. ImageLoadCallback then fades the image in or shows an error image. DiffCallback tells the
 * list adapter which tiles changed when a new list is submitted.
 */
package com.jaldavan.coral.ui.main.home;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewGameWebServiceListItemBinding;

import app.callback.ListenerAdapter;

import com.jaldavan.coral.core.entity.GameWebService;

import app.ui.ViewKt;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import imagetransforms.ImageTransformation;

import app.walkthrough.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.ui.shape.GameWebListViewData;

public final class GameWebServiceAdapter extends ListAdapter {
    public OnItemClickListener listener;

    /**
     * Callback that receives the GameWebService of a tile.
     */
    public interface OnItemClickListener {
        void onItemClick(GameWebService gameWebService);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a CellViewHolder.
        CellViewHolder cellViewHolder = (CellViewHolder) viewHolder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        GameWebListViewData gameWebListViewData = (GameWebListViewData) item;
        // A new click listener is built on every bind and captures the item for this position, so
        // a recycled view reports the item it now shows, not the one it showed before.
        ListenerAdapter listenerAdapter = new ListenerAdapter(9, this);
        int iGenerateViewId = View.generateViewId();
        View view = cellViewHolder.itemView;
        view.setId(iGenerateViewId);
        view.setOnClickListener(new ActionClickListener(listenerAdapter, 1, gameWebListViewData));
        ViewGameWebServiceListItemBinding viewGameWebServiceListItemBinding = cellViewHolder.binding;
        TextView textView = viewGameWebServiceListItemBinding.textView;
        GameWebService gameWebService = gameWebListViewData.gameWebService;
        textView.setText(gameWebService.name);
        AppCompatImageView appCompatImageView = viewGameWebServiceListItemBinding.imageView;
        // Clears the old bitmap so a recycled tile does not show the previous item's image while
        // the new one loads.
        appCompatImageView.setImageResource(android.R.color.transparent);
        Context context = viewGameWebServiceListItemBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        Resources resources = context.getResources();
        Configuration configuration;
        // Tablets (smallest width of 600dp or more) show four columns, phones two.
        boolean isTablet = resources != null && (configuration = resources.getConfiguration()) != null
                && configuration.smallestScreenWidthDp >= 600;
        // Phones get two columns with one gap between them; tablets get four columns with three
        // gaps, minus padding on both sides. Example at density 2 with a 360dp-wide screen: 720 px
        // wide, 32 px padding, 20 px spacing, so the phone cell is (720 - 64 - 20) / 2 = 318 px.
        // Integer division drops the remainder.
        cellViewHolder.cellSize = isTablet ? ((cellViewHolder.screenWidth - (cellViewHolder.horizontalPadding * 2)) - (cellViewHolder.itemSpacing * 3)) / 4 : ((cellViewHolder.screenWidth - (cellViewHolder.horizontalPadding * 2)) - cellViewHolder.itemSpacing) / 2;
        // The image and its background are changed in place to the same square; the new size
        // applies at the next layout pass.
        appCompatImageView.getLayoutParams().height = cellViewHolder.cellSize;
        appCompatImageView.getLayoutParams().width = cellViewHolder.cellSize;
        View view2 = viewGameWebServiceListItemBinding.imageViewBg;
        view2.getLayoutParams().height = cellViewHolder.cellSize;
        view2.getLayoutParams().width = cellViewHolder.cellSize;
        View badgeView = viewGameWebServiceListItemBinding.gameWebServiceBadgeImageView;
        Intrinsics.checkNotNullExpressionValue(badgeView, "binding.gameWebServiceBadgeImageView");
        // 0 is VISIBLE and 8 is GONE, so a hidden badge takes up no space.
        badgeView.setVisibility(gameWebListViewData.unreadFlag ? 0 : 8);
        // The title is as wide as the cell, so long titles wrap under the image instead of
        // widening the tile.
        viewGameWebServiceListItemBinding.textView.getLayoutParams().width = cellViewHolder.cellSize;
        RequestCreator imageRequestLoad = Picasso.get().load(gameWebService.imageUri);
        imageRequestLoad.fit();
        imageRequestLoad.transform(new ImageTransformation());
        // The callback keeps this holder, so it animates whichever image view the holder owns when
        // the load ends.
        imageRequestLoad.into(appCompatImageView, new ImageLoadCallback(cellViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View viewInflate = layoutInflaterFrom.inflate(com.jaldavan.znca.R.layout.view_game_web_service_list_item, recyclerView, false);
        // i2 is set to each ID just before that view is looked up, so the exception below names
        // the first required view the layout lacks.
        int i2 = com.jaldavan.znca.R.id.game_web_service_badge_image_view;
        ImageView imageView = (ImageView) viewInflate.findViewById(com.jaldavan.znca.R.id.game_web_service_badge_image_view);
        if (imageView != null) {
            i2 = com.jaldavan.znca.R.id.image_view;
            AppCompatImageView appCompatImageView = (AppCompatImageView) viewInflate.findViewById(com.jaldavan.znca.R.id.image_view);
            if (appCompatImageView != null) {
                i2 = com.jaldavan.znca.R.id.image_view_bg;
                ImageView imageView2 = (ImageView) viewInflate.findViewById(com.jaldavan.znca.R.id.image_view_bg);
                if (imageView2 != null) {
                    i2 = com.jaldavan.znca.R.id.text_view;
                    TextView textView = (TextView) viewInflate.findViewById(com.jaldavan.znca.R.id.text_view);
                    if (textView != null) {
                        // The layout root must be a ConstraintLayout, or this cast fails.
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        ViewGameWebServiceListItemBinding viewGameWebServiceListItemBinding = new ViewGameWebServiceListItemBinding(constraintLayout, imageView, appCompatImageView, imageView2, textView);
                        return new CellViewHolder(viewGameWebServiceListItemBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    public GameWebServiceAdapter() {
        // ListAdapter uses this DiffCallback to diff each submitted list against the current one.
        super(new DiffCallback());
    }

    /**
     * An item counts as the same only when both its service and its unread flag are equal. A
     * change to the flag is therefore treated as a different item, not as a change in content.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            GameWebListViewData gameWebListViewData3 = (GameWebListViewData) obj;
            GameWebListViewData gameWebListViewData4 = (GameWebListViewData) obj2;
            return Intrinsics.areEqual(gameWebListViewData3.gameWebService, gameWebListViewData4.gameWebService) && gameWebListViewData3.unreadFlag == gameWebListViewData4.unreadFlag;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            GameWebListViewData gameWebListViewData3 = (GameWebListViewData) obj;
            GameWebListViewData gameWebListViewData4 = (GameWebListViewData) obj2;
            return Intrinsics.areEqual(gameWebListViewData3.gameWebService.name, gameWebListViewData4.gameWebService.name);
        }
    }

    public static final class CellViewHolder extends RecyclerView.ViewHolder {
        public final ViewGameWebServiceListItemBinding binding;
        /**
         * Starts at 324 and is recalculated on every bind before the image, background and title
         * sizes are set from it.
         */
        public int cellSize;
        public final int horizontalPadding;
        public final int itemSpacing;
        public final int screenWidth;

        public CellViewHolder(ViewGameWebServiceListItemBinding viewGameWebServiceListItemBinding) {
            super(viewGameWebServiceListItemBinding.root);
            this.binding = viewGameWebServiceListItemBinding;
            View root = viewGameWebServiceListItemBinding.root;
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            // Screen width is read once, when the holder is created; every later bind uses this
            // stored pixel value.
            this.screenWidth = ViewKt.dpToPx(context, root.getResources().getConfiguration().screenWidthDp);
            Context context2 = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
            // 16dp of padding on each side of the grid, in pixels.
            this.horizontalPadding = ViewKt.dpToPx(context2, 16.0f);
            Context context3 = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "binding.root.context");
            // 10dp gap between neighbouring columns, in pixels.
            this.itemSpacing = ViewKt.dpToPx(context3, 10.0f);
            this.cellSize = 324;
        }
    }
}
