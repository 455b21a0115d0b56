/*
 * RecyclerView adapter that shows online friends as icon tiles. Its diff callback treats two items
 * as the same friend when their nsaId matches, and as unchanged only when every field is equal, so
 * an edited name or icon rebinds that row. Binding sizes each tile for tablet or phone, passes the
 * item to the binding, wires clicks to onItemClickListener and starts a Picasso icon load. That
 * load's FriendIconLoadCallback fades the image in. onItemClickListener must be set before any row
 * is bound.
 */
package app.ui.shape;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.databinding.ShapeableImageBinding;

import com.jaldavan.znca.R;

import kotlin.jvm.functions.Function1;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewKt;

import app.walkthrough.ActionClickListener;

public final class OnlineFriendListAdapter extends ListAdapter {
    /**
     * Receives the tapped row's OnlineFriendViewData. If it is still null when a row is bound,
     * binding throws.
     */
    public Function1<? super OnlineFriendViewData, Unit> onItemClickListener;

    public OnlineFriendListAdapter() {
        super(new DiffUtil.ItemCallback() {

            @Override
            public final boolean areContentsTheSame(Object oldItem, Object newItem) {
                return Intrinsics.areEqual((OnlineFriendViewData) oldItem, (OnlineFriendViewData) newItem);
            }

            @Override
            public final boolean areItemsTheSame(Object oldItem, Object newItem) {
                OnlineFriendViewData oldData = (OnlineFriendViewData) oldItem;
                OnlineFriendViewData newData = (OnlineFriendViewData) newItem;
                // Identity rests on nsaId alone, so a friend whose other fields change is treated
                // as the same item with new contents rather than as a removal plus an insertion.
                return Intrinsics.areEqual(oldData.nsaId, newData.nsaId);
            }
        });
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnlineFriendViewHolder onlineFriendViewHolder = (OnlineFriendViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        final OnlineFriendViewData onlineFriendViewData = (OnlineFriendViewData) item;
        final Function1<? super OnlineFriendViewData, Unit> listener = this.onItemClickListener;
        // Fails at bind time with a null-pointer error if no click listener has been assigned.
        Intrinsics.checkNotNull(listener);
        // Each bind gives the item view a freshly generated id, so a recycled view does not keep
        // the id from the item it showed before.
        onlineFriendViewHolder.itemView.setId(View.generateViewId());
        // The listener and this row's data are captured at bind time. The constant 2 is passed
        // through to ActionClickListener unchanged.
        onlineFriendViewHolder.itemView.setOnClickListener(new ActionClickListener(listener, 2, onlineFriendViewData));
        ShapeableImageBinding shapeableImageBinding = onlineFriendViewHolder.binding;
        View root = shapeableImageBinding.getRoot();
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // Tablets use larger item and icon sizes
        if (ViewKt.isTablet(context)) {
            ViewGroup.LayoutParams itemHeightParams = onlineFriendViewHolder.itemView.getLayoutParams();
            Context itemHeightContext = root.getContext();
            Intrinsics.checkNotNullExpressionValue(itemHeightContext, "binding.root.context");
            itemHeightParams.height = ViewKt.dpToPx(itemHeightContext, 100.0f);
            ViewGroup.LayoutParams itemWidthParams = onlineFriendViewHolder.itemView.getLayoutParams();
            Context itemWidthContext = root.getContext();
            Intrinsics.checkNotNullExpressionValue(itemWidthContext, "binding.root.context");
            itemWidthParams.width = ViewKt.dpToPx(itemWidthContext, 92.0f);
            ViewGroup.LayoutParams iconHeightParams = shapeableImageBinding.rootLayout.getLayoutParams();
            Context iconHeightContext = root.getContext();
            Intrinsics.checkNotNullExpressionValue(iconHeightContext, "binding.root.context");
            iconHeightParams.height = ViewKt.dpToPx(iconHeightContext, 72.0f);
            ViewGroup.LayoutParams iconWidthParams = shapeableImageBinding.rootLayout.getLayoutParams();
            Context iconWidthContext = root.getContext();
            Intrinsics.checkNotNullExpressionValue(iconWidthContext, "binding.root.context");
            iconWidthParams.width = ViewKt.dpToPx(iconWidthContext, 72.0f);
        } else {
            ViewGroup.LayoutParams itemHeightParams = onlineFriendViewHolder.itemView.getLayoutParams();
            Context itemHeightContext = root.getContext();
            Intrinsics.checkNotNullExpressionValue(itemHeightContext, "binding.root.context");
            itemHeightParams.height = ViewKt.dpToPx(itemHeightContext, 84.0f);
            ViewGroup.LayoutParams itemWidthParams = onlineFriendViewHolder.itemView.getLayoutParams();
            Context itemWidthContext = root.getContext();
            Intrinsics.checkNotNullExpressionValue(itemWidthContext, "binding.root.context");
            itemWidthParams.width = ViewKt.dpToPx(itemWidthContext, 80.0f);
            ViewGroup.LayoutParams iconHeightParams = shapeableImageBinding.rootLayout.getLayoutParams();
            Context iconHeightContext = root.getContext();
            Intrinsics.checkNotNullExpressionValue(iconHeightContext, "binding.root.context");
            iconHeightParams.height = ViewKt.dpToPx(iconHeightContext, 56.0f);
            ViewGroup.LayoutParams iconWidthParams = shapeableImageBinding.rootLayout.getLayoutParams();
            Context iconWidthContext = root.getContext();
            Intrinsics.checkNotNullExpressionValue(iconWidthContext, "binding.root.context");
            iconWidthParams.width = ViewKt.dpToPx(iconWidthContext, 56.0f);
        }
        shapeableImageBinding.setShapeModel(onlineFriendViewData);
        RequestCreator imageRequest = Picasso.get().load(onlineFriendViewData.userIcon);
        // noFade turns off Picasso's own fade, because the callback plays its own fade-in
        // animation. fit scales the image to the icon view's measured size, which is why the view
        // sizes are set earlier in the bind.
        imageRequest.noFade();
        imageRequest.fit();
        // A new callback is created per bind, tying this load's result to this holder.
        FriendIconLoadCallback callback = new FriendIconLoadCallback(onlineFriendViewHolder);
        imageRequest.into(shapeableImageBinding.userIconImage, callback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ShapeableImageBinding shapeableImageBinding = (ShapeableImageBinding) DataBindingUtil.inflate(from, R.layout.view_home_online_friend_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(shapeableImageBinding, "inflate(\n               \u2026      false\n            )");
        return new OnlineFriendViewHolder(shapeableImageBinding);
    }

    /**
     * Keeps the inflated binding so that binding and the icon callback can reach the icon image
     * and root layout directly.
     */
    public static final class OnlineFriendViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE;
        public final ShapeableImageBinding binding;

        static {
            VIEW_TYPE = 0;
        }

        public OnlineFriendViewHolder(ShapeableImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
