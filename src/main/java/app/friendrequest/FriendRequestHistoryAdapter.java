/*
 * RecyclerView list adapter for friend request history. Each row is inflated from
 * view_friend_request_history_item through data binding. It shows the request time as a localized
 * date and time, the user name with the friend code, and the user icon. The diff callback treats
 * rows with equal requestedAt as the same item and compares contents by equality, so a submitted
 * list rebinds only rows that changed.
 */
package app.friendrequest;

import android.os.Build;
import androidx.core.os.LocaleListCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.HistoryItemBinding;
import com.jaldavan.coral.core.entity.FriendRequestHistoryItem;
import com.jaldavan.znca.R;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class FriendRequestHistoryAdapter extends ListAdapter<FriendRequestHistoryItem, RecyclerView.ViewHolder> {
    public FriendRequestHistoryAdapter() {
        super(new FriendRequestHistoryDiffCallback());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        HistoryItemBinding historyItemBinding = (HistoryItemBinding) DataBindingUtil.inflate(from, R.layout.view_friend_request_history_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(historyItemBinding, "inflate(\n               …      false\n            )");
        return new FriendRequestHistoryViewHolder(historyItemBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        FriendRequestHistoryViewHolder holder = (FriendRequestHistoryViewHolder) viewHolder;
        FriendRequestHistoryItem item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        FriendRequestHistoryItem history = item;
        Locale locale;
        // API 24 added per-category default locales. Older versions fall back to the first entry
        // of LocaleListCompat's adjusted default list.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = Locale.getDefault(Locale.Category.FORMAT);
        } else {
            locale = LocaleListCompat.getAdjustedDefault().get(0);
            Intrinsics.checkNotNull(locale);
        }
        // requestedAt is in seconds
        String formatDate = DateFormat.getDateInstance(2, locale).format(new Date(history.requestedAt * (1000 & 4294967295L)));
        // This uses the same conversion as the date above: the mask leaves 1000 unchanged, so
        // seconds times 1000 gives milliseconds, e.g. 90 becomes 90000. Style 3 is
        // DateFormat.SHORT, where the date used 2, MEDIUM.
        String formatTime = DateFormat.getTimeInstance(3, locale).format(new Date(history.requestedAt * (1000 & 4294967295L)));
        HistoryItemBinding historyItemBinding = holder.binding;
        historyItemBinding.requestedAt.setText(formatDate + " " + formatTime);
        // Builds "name (code)"; for example, userName "A" and friendCode "123" give "A (123)".
        String format = String.format("%s (%s)", Arrays.copyOf(new Object[]{history.userName, history.friendCode}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        historyItemBinding.historyDescription.setText(format);
        historyItemBinding.userIcon.setImageUrl(history.userImageUrl);
    }

    /**
     * Holds the row's binding so onBindViewHolder can set views directly.
     */
    public static final class FriendRequestHistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public FriendRequestHistoryViewHolder(HistoryItemBinding historyItemBinding) {
            super(historyItemBinding.getRoot());
            this.binding = historyItemBinding;
        }
    }

    public static final class FriendRequestHistoryDiffCallback extends DiffUtil.ItemCallback<FriendRequestHistoryItem> {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(FriendRequestHistoryItem friendRequestHistoryItem, FriendRequestHistoryItem friendRequestHistoryItem2) {
            FriendRequestHistoryItem oldItem = friendRequestHistoryItem;
            FriendRequestHistoryItem newItem = friendRequestHistoryItem2;
            // Content equality uses the item's equals, so any changed field triggers a rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(FriendRequestHistoryItem friendRequestHistoryItem, FriendRequestHistoryItem friendRequestHistoryItem2) {
            FriendRequestHistoryItem oldItem = friendRequestHistoryItem;
            FriendRequestHistoryItem newItem = friendRequestHistoryItem2;
            // Identity is the request time alone, so two requests made in the same second count as
            // one item to DiffUtil.
            return oldItem.requestedAt == newItem.requestedAt;
        }
    }
}
