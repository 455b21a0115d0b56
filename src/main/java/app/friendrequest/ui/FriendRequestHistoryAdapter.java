/*
 * Shows friend request history as RecyclerView rows. h inflates one
 * view_friend_request_history_item binding per row and wraps it in a HistoryViewHolder. g then
 * fills that holder from the item at the given position with a date and time line, a name line and
 * an icon. DiffCallback is handed to the superclass to compare old and new items.
 */
package app.friendrequest.ui;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import app.friendcode.ui.ViewFriendRequestHistoryItemBinding;

import com.jaldavan.coral.core.entity.FriendRequestHistoryItem;
import com.jaldavan.znca.R;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class FriendRequestHistoryAdapter extends v_2 {
    public FriendRequestHistoryAdapter() {
        super(new DiffCallback());
    }

    @Override
    public final void g(RecyclerView.b0_2 viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        Object m = m(position);
        FriendRequestHistoryItem item = (FriendRequestHistoryItem) m;
        // The FORMAT category locale is used, so the date and time follow the user's regional
        // format setting rather than the display language.
        Locale locale = Locale.getDefault(Locale.Category.FORMAT);
        // The timestamp is in seconds.
        String date = DateFormat.getDateInstance(2, locale).format(new Date(item.createdAt * (((long) 1000) & 4294967295L)));
        // The same millisecond value is formatted with DateFormat.SHORT (style 3) for the time
        // part, and the two parts are joined with a space.
        String time = DateFormat.getTimeInstance(3, locale).format(new Date(item.createdAt * (((long) 1000) & 4294967295L)));
        ViewFriendRequestHistoryItemBinding viewFriendRequestHistoryItemBinding = holder.binding;
        viewFriendRequestHistoryItemBinding.dateText.setText(date + " " + time);
        Object[] objArr = {item.name, item.secondaryName};
        // With name x and secondaryName y the line reads x (y); a null secondaryName prints as the
        // word null.
        String text = String.format("%s (%s)", Arrays.copyOf(objArr, objArr.length));
        viewFriendRequestHistoryItemBinding.nameText.setText(text);
        viewFriendRequestHistoryItemBinding.iconView.load(item.image);
    }

    @Override
    public final RecyclerView.b0_2 h(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = ViewFriendRequestHistoryItemBinding.j0;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
        // The row is inflated without attaching it to the parent, because RecyclerView adds row
        // views itself.
        ViewFriendRequestHistoryItemBinding binding = (ViewFriendRequestHistoryItemBinding) ViewDataBinding.x0(inflater, R.layout.view_friend_request_history_item, parent, false, null);
        return new HistoryViewHolder(binding);
    }

    /**
     * b treats two entries as matching when their createdAt seconds are equal, so two requests in
     * the same second match there even if their names differ. a passes both whole items to
     * wc.i_2.a.
     */
    public static final class DiffCallback extends androidx.recyclerview.widget.q_2.d_2 {

        @Override
        public final boolean a(Object oldItem, Object newItem) {
            return wc.i_2.a((FriendRequestHistoryItem) oldItem, (FriendRequestHistoryItem) newItem);
        }

        @Override
        public final boolean b(Object oldItem, Object newItem) {
            FriendRequestHistoryItem oldItem2 = (FriendRequestHistoryItem) oldItem;
            FriendRequestHistoryItem newItem2 = (FriendRequestHistoryItem) newItem;
            return oldItem2.createdAt == newItem2.createdAt;
        }
    }

    /**
     * Keeps the row's binding so g can set the text and icon without looking up views again; the
     * binding's S view goes to the superclass.
     */
    public static final class HistoryViewHolder extends RecyclerView.b0_2 {
        public final ViewFriendRequestHistoryItemBinding binding;

        public HistoryViewHolder(ViewFriendRequestHistoryItemBinding binding2) {
            super(binding2.S);
            this.binding = binding2;
        }
    }
}
