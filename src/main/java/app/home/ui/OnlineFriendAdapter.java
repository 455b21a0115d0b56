/*
 * List adapter for the home screen's online friend cells. h inflates one item binding per holder.
 * g binds an item in four steps: it attaches a click handler that forwards the item to
 * itemClickListener, sizes the cell and its icon frame for tablet or phone, sets the view data,
 * and starts an icon request whose outcome OnlineFriendImageCallback handles. ItemDiffCallback
 * gives the item identity and content comparisons.
 */
package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import app.friendcode.ui.ViewHomeOnlineFriendListItemBinding;

import app.ui.ViewExtensionsKt;

import com.jaldavan.znca.R;

import zb.t_2;
import zb.x;

public final class OnlineFriendAdapter extends v_2 {
    /**
     * Receives the tapped friend's view data. g reads this field on every bind and passes it
     * through wc.i_2.c, so it has to be assigned before any item is bound.
     */
    public vc.l_2<? super OnlineFriendViewData, kc.q_2> itemClickListener;

    public static final class OnlineFriendViewHolder extends RecyclerView.b0_2 {
        public final ViewHomeOnlineFriendListItemBinding binding;

        public OnlineFriendViewHolder(ViewHomeOnlineFriendListItemBinding viewHomeOnlineFriendListItemBinding) {
            super(viewHomeOnlineFriendListItemBinding.S);
            this.binding = viewHomeOnlineFriendListItemBinding;
        }
    }

    public static final class ItemDiffCallback extends androidx.recyclerview.widget.q_2.d_2 {
        public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

        /**
         * The content comparison goes through wc.i_2.a on whole items. OnlineFriendViewData.equals
         * covers all five fields, so a change to any of them, including the online or favorite
         * flag, counts as changed content.
         */
        @Override
        public final boolean a(Object obj, Object obj2) {
            return wc.i_2.a((OnlineFriendViewData) obj, (OnlineFriendViewData) obj2);
        }

        /**
         * The identity comparison uses only nsaId. Two entries with the same nsaId are the same
         * friend here even when their other fields differ.
         */
        @Override
        public final boolean b(Object obj, Object obj2) {
            return wc.i_2.a(((OnlineFriendViewData) obj).nsaId, ((OnlineFriendViewData) obj2).nsaId);
        }
    }

    public OnlineFriendAdapter() {
        super(ItemDiffCallback.INSTANCE);
    }

    @Override
    public final void g(RecyclerView.b0_2 viewHolder, int position) {
        OnlineFriendViewHolder onlineFriendViewHolder = (OnlineFriendViewHolder) viewHolder;
        Object item = m(position);
        wc.i_2.e(item, "getItem(position)");
        OnlineFriendViewData viewData = (OnlineFriendViewData) item;
        vc.l_2<? super OnlineFriendViewData, kc.q_2> listener = this.itemClickListener;
        wc.i_2.c(listener);
        // A new generated id is set on every bind, so a recycled holder never keeps the id from
        // its previous item.
        onlineFriendViewHolder.a.setId(View.generateViewId());
        // Action 0 of ClickActionListener calls the listener with this item's data. A new click
        // listener is made on each bind, so a reused holder reports its current item rather than
        // an earlier one.
        onlineFriendViewHolder.a.setOnClickListener(new ClickActionListener(listener, 0, viewData));
        ViewHomeOnlineFriendListItemBinding binding = onlineFriendViewHolder.binding;
        Context context = binding.S.getContext();
        wc.i_2.e(context, "binding.root.context");
        // Tablet sizes: the cell is 92 dp wide and 100 dp tall, and the icon frame is 72 by 72 dp.
        // Each dp value goes through dpToPx with the root view's context.
        if (ViewExtensionsKt.isTablet(context)) {
            ViewGroup.LayoutParams layoutParams = onlineFriendViewHolder.a.getLayoutParams();
            Context context2 = binding.S.getContext();
            wc.i_2.e(context2, "binding.root.context");
            layoutParams.height = ViewExtensionsKt.dpToPx(context2, 100.0f);
            ViewGroup.LayoutParams layoutParams2 = onlineFriendViewHolder.a.getLayoutParams();
            Context context3 = binding.S.getContext();
            wc.i_2.e(context3, "binding.root.context");
            layoutParams2.width = ViewExtensionsKt.dpToPx(context3, 92.0f);
            ViewGroup.LayoutParams layoutParams3 = binding.iconFrame.getLayoutParams();
            Context context4 = binding.S.getContext();
            wc.i_2.e(context4, "binding.root.context");
            layoutParams3.height = ViewExtensionsKt.dpToPx(context4, 72.0f);
            ViewGroup.LayoutParams layoutParams4 = binding.iconFrame.getLayoutParams();
            Context context5 = binding.S.getContext();
            wc.i_2.e(context5, "binding.root.context");
            layoutParams4.width = ViewExtensionsKt.dpToPx(context5, 72.0f);
        } else {
            ViewGroup.LayoutParams layoutParams5 = onlineFriendViewHolder.a.getLayoutParams();
            Context context6 = binding.S.getContext();
            wc.i_2.e(context6, "binding.root.context");
            layoutParams5.height = ViewExtensionsKt.dpToPx(context6, 84.0f);
            ViewGroup.LayoutParams layoutParams6 = onlineFriendViewHolder.a.getLayoutParams();
            Context context7 = binding.S.getContext();
            wc.i_2.e(context7, "binding.root.context");
            layoutParams6.width = ViewExtensionsKt.dpToPx(context7, 80.0f);
            ViewGroup.LayoutParams layoutParams7 = binding.iconFrame.getLayoutParams();
            Context context8 = binding.S.getContext();
            wc.i_2.e(context8, "binding.root.context");
            layoutParams7.height = ViewExtensionsKt.dpToPx(context8, 56.0f);
            ViewGroup.LayoutParams layoutParams8 = binding.iconFrame.getLayoutParams();
            Context context9 = binding.S.getContext();
            wc.i_2.e(context9, "binding.root.context");
            layoutParams8.width = ViewExtensionsKt.dpToPx(context9, 56.0f);
        }
        binding.setViewData(viewData);
        // The icon request is built from viewData.userIcon. Its d call receives binding.iconImage
        // and a callback tied to this holder. That callback's a sets the error drawable, and its b
        // only runs the fade-in.
        x requestCreator = t_2.d().e(viewData.userIcon);
        requestCreator.e();
        requestCreator.b();
        requestCreator.d(binding.iconImage, new OnlineFriendImageCallback(onlineFriendViewHolder));
    }

    @Override
    public final RecyclerView.b0_2 h(RecyclerView parent, int viewType) {
        wc.i_2.f(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ViewHomeOnlineFriendListItemBinding viewHomeOnlineFriendListItemBinding = (ViewHomeOnlineFriendListItemBinding) ViewDataBinding.x0(from, (int) R.layout.view_home_online_friend_list_item, parent, false, null);
        wc.i_2.e(viewHomeOnlineFriendListItemBinding, "inflate(\n               \u2026      false\n            )");
        // Each holder keeps its binding, so g can reach the root view, iconFrame and iconImage
        // without looking views up again.
        return new OnlineFriendViewHolder(viewHomeOnlineFriendListItemBinding);
    }
}
