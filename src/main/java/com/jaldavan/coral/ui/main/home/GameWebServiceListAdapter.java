/*
 * Shows game web services as square tiles sized to fit two or four per row, each with a name
 * label, an image loaded from the service's imageUri, and a badge shown only when unreadFlag is
 * set. h inflates a tile and wraps its four views in a binding held by GameWebServiceViewHolder.
 * That holder converts screen width, padding and spacing to pixels once, when it is created. g
 * fills a holder for a position: it sizes the tile from those values, sets text and badge, and
 * starts the image load. GameWebServiceDiffCallback compares items by service name and by content.
 */
package com.jaldavan.coral.ui.main.home;

import a8.k_2;

import imageloading.u_2;
import imageloading.y;

import app.callback.ItemClickCallback;

import app.databinding.GameWebServiceListItemBinding;

import app.image.ImageTransformation;

import app.ui.ViewKt;

import app.ui.shape.GameWebListViewData;

import app.walkthrough.ActionClickListener;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.v_2;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.znca.R;

import kotlin.jvm.internal.Intrinsics;

public final class GameWebServiceListAdapter extends v_2 {
    /**
     * Public and never assigned within this class.
     */
    public OnItemClickListener listener;

    public static final class GameWebServiceDiffCallback extends q_2.d_2 {
        @Override
        public final boolean a(Object oldObject, Object newObject) {
            GameWebListViewData oldItem = (GameWebListViewData) oldObject;
            GameWebListViewData newItem = (GameWebListViewData) newObject;
            // Items match here only when their GameWebService objects are equal under
            // Intrinsics.areEqual and their unread flags agree, so a change to unreadFlag alone
            // makes them differ.
            return Intrinsics.areEqual(oldItem.gameWebService, newItem.gameWebService) && oldItem.unreadFlag == newItem.unreadFlag;
        }

        @Override
        public final boolean b(Object oldObject, Object newObject) {
            GameWebListViewData oldItem = (GameWebListViewData) oldObject;
            GameWebListViewData newItem = (GameWebListViewData) newObject;
            // Items are keyed only on the service name, so two services that share a name count as
            // the same item here even if their other fields differ.
            return Intrinsics.areEqual(oldItem.gameWebService.name, newItem.gameWebService.name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GameWebService gameWebService);
    }

    /**
     * Holds the item binding and pixel metrics measured once at creation; imageSize is rewritten
     * on every bind.
     */
    public static final class GameWebServiceViewHolder extends RecyclerView.b0_2 {
        public static final int DEFAULT_FLAG = 0;
        public final GameWebServiceListItemBinding binding;
        public final int screenWidthPx;
        public final int paddingPx;
        public final int spacingPx;
        public int imageSize;

        public GameWebServiceViewHolder(GameWebServiceListItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            Context context = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            this.screenWidthPx = ViewKt.dpToPx(context, binding.root.getResources().getConfiguration().screenWidthDp);
            Context context2 = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
            this.paddingPx = ViewKt.dpToPx(context2, 16.0f);
            Context context3 = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "binding.root.context");
            this.spacingPx = ViewKt.dpToPx(context3, 10.0f);
            // Placeholder that g replaces before the value is used for layout.
            this.imageSize = 324;
        }
    }

    public GameWebServiceListAdapter() {
        super(new GameWebServiceDiffCallback());
    }

    /**
     * Fills a recycled holder for the item at position, recomputing the tile size on every bind
     * from the holder's cached pixels and the current smallest screen width.
     */
    @Override
    public final void g(RecyclerView.b0_2 viewHolder, int position) {
        GameWebServiceViewHolder holder = (GameWebServiceViewHolder) viewHolder;

        Object item = m(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        GameWebListViewData listViewData = (GameWebListViewData) item;
        // A new listener is made on each bind and captures the item now at this position, so it
        // replaces the recycled view's old listener and old item.
        ItemClickCallback onItemClick = new ItemClickCallback(10, this);
        int viewId = View.generateViewId();
        View itemView = holder.a;
        itemView.setId(viewId);
        itemView.setOnClickListener(new ActionClickListener(onItemClick, 1, listViewData));
        GameWebServiceListItemBinding binding = holder.binding;
        binding.textView.setText(listViewData.gameWebService.name);

        AppCompatImageView appCompatImageView = binding.imageView;
        // Clears the previous tile's image so a recycled view shows nothing until the new image is
        // set.
        appCompatImageView.setImageResource(android.R.color.transparent);
        Context context = binding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        Resources resources = context.getResources();
        // If resources are null, configuration stays null and the tile takes the phone sizing.
        Configuration configuration = resources != null ? resources.getConfiguration() : null;
        // Tablets (smallest width of 600dp or more) show four columns, phones two
        boolean isTablet = configuration != null && configuration.smallestScreenWidthDp >= 600;
        int horizontalPaddingTotalPx = holder.paddingPx * 2;
        int widthWithoutPadding = holder.screenWidthPx - horizontalPaddingTotalPx;
        // Example in pixels: screenWidthPx 1080, paddingPx 48 and spacingPx 30 leave 984. A phone
        // tile is (984 - 30) / 2 = 477, and a tablet tile is (984 - 90) / 4 = 223 after integer
        // division, because the gaps between tiles are subtracted before dividing.
        holder.imageSize = isTablet ? (widthWithoutPadding - holder.spacingPx * 3) / 4 : (widthWithoutPadding - holder.spacingPx) / 2;
        // The image, its background and the label width all share imageSize, which keeps each tile
        // square and aligned.
        appCompatImageView.getLayoutParams().height = holder.imageSize;
        appCompatImageView.getLayoutParams().width = holder.imageSize;
        View view = binding.imageViewBg;
        view.getLayoutParams().height = holder.imageSize;
        view.getLayoutParams().width = holder.imageSize;

        View badgeView = binding.gameWebServiceBadgeImageView;
        Intrinsics.checkNotNullExpressionValue(badgeView, "binding.gameWebServiceBadgeImageView");
        badgeView.setVisibility(!listViewData.unreadFlag ? View.GONE : View.VISIBLE);

        binding.textView.getLayoutParams().width = holder.imageSize;

        // The request chain receives the service's imageUri, an ImageTransformation, and the view
        // with an ImageLoadCallback bound to this holder.
        y request = u_2.d().e(listViewData.gameWebService.imageUri);
        request.b();
        request.f(new ImageTransformation());
        request.d(appCompatImageView, new ImageLoadCallback(holder));
    }

    /**
     * Inflates one tile without attaching it to the parent, then looks up the badge, image,
     * background and label in that order. missingId follows the lookup, so the exception names the
     * first view not found.
     */
    @Override
    public final RecyclerView.b0_2 h(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_game_web_service_list_item, parent, false);
        int missingId = R.id.game_web_service_badge_image_view;
        ImageView imageView = (ImageView) k_2.C(viewInflate, R.id.game_web_service_badge_image_view);
        if (imageView != null) {
            missingId = R.id.image_view;
            AppCompatImageView appCompatImageView = (AppCompatImageView) k_2.C(viewInflate, R.id.image_view);
            if (appCompatImageView != null) {
                missingId = R.id.image_view_bg;
                ImageView imageView2 = (ImageView) k_2.C(viewInflate, R.id.image_view_bg);
                if (imageView2 != null) {
                    missingId = R.id.text_view;
                    TextView textView = (TextView) k_2.C(viewInflate, R.id.text_view);
                    if (textView != null) {
                        return new GameWebServiceViewHolder(new GameWebServiceListItemBinding((ConstraintLayout) viewInflate, imageView, appCompatImageView, imageView2, textView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
