/*
 * RecyclerView adapter for friend presence rows. ListAdapter diffs each submitted TelreVioListItem
 * list with TelreVioDiffCallback, and getItemViewType turns each item's type into a view type.
 * onCreateViewHolder inflates a data-binding layout for that view type, and onBindViewHolder hands
 * the item and the click listener to the holder. Header and empty-state layouts get the shared
 * view model when they are created and need nothing more per bind. Only friend rows bind data, set
 * a click listener and load an icon with Picasso. listener must be set before any row binds.
 */
package telrevio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextViewBindingBase;
import app.databinding.UserInfoBinding;
import app.databinding.TelreVioErrorBaseBinding;
import app.databinding.ViewFriendPresenceListNoOnlineFriendBinding;
import app.databinding.TelreVioItemBinding;
import app.databinding.ViewFriendPresenceListOfflineHeaderBinding;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;
import com.jaldavan.znca.R;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TelreVioListAdapter
        extends ListAdapter<TelreVioListItem, TelreVioListAdapter.BaseViewHolder> {
    /**
     * Receives the data of a tapped friend row. It must be non-null before the first bind, because
     * onBindViewHolder checks it.
     */
    public Function1<? super TelreVioViewData, Unit> listener;
    /**
     * Bound into the header and empty-state layouts when their holders are created, not on each
     * bind.
     */
    public final TelreVioListViewModel viewModel;

    public TelreVioListAdapter(TelreVioListViewModel viewModel) {
        // The diff callback decides which rows are added, removed or rebound when a new list is
        // submitted.
        super(new TelreVioDiffCallback());
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder's numbers (2 to 6) must match what viewTypeOf returns for each item type.
        return TelreVioListItem.viewTypeOf(getItem(position).type);
    }

    // View types: 2 friend, 3 online header, 4 offline header, 5 no online friend,
    // 6 no offline friend, anything else no friend.
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Friend rows get no view model; their data arrives on each bind through setUserInfo.
            UserInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_friend_presence_list_item,
                    parent, false);
            holder = new FriendViewHolder(binding);
        } else {
            TelreVioListViewModel viewModel = this.viewModel;
            if (viewType == 3) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                TelreVioItemBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.view_friend_presence_list_online_header, parent, false);
                binding.setViewModel(viewModel);
                holder = new OnlineHeaderViewHolder(binding);
            } else if (viewType == 4) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ViewFriendPresenceListOfflineHeaderBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.view_friend_presence_list_offline_header, parent, false);
                binding.setViewModel(viewModel);
                holder = new OfflineHeaderViewHolder(binding);
            } else if (viewType == 5) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ViewFriendPresenceListNoOnlineFriendBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.view_friend_presence_list_no_online_friend, parent, false);
                binding.setViewModel(viewModel);
                holder = new NoOnlineFriendViewHolder(binding);
            } else if (viewType == 6) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                TelreVioErrorBaseBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.view_friend_presence_list_no_offline_friend, parent, false);
                binding.setViewModel(viewModel);
                holder = new NoOfflineFriendViewHolder(binding);
            } else {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                TextViewBindingBase binding = DataBindingUtil.inflate(inflater,
                        R.layout.view_friend_presence_list_no_friend, parent, false);
                holder = new NoFriendViewHolder(binding);
            }
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        TelreVioListItem item = getItem(position);
        Function1<? super TelreVioViewData, Unit> listener = this.listener;
        // Throws NullPointerException if listener was never set.
        Intrinsics.checkNotNull(listener);
        holder.bind(item, listener);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The base bind only gives the row view a newly generated id on every call, so a row's id
         * changes on each rebind. Header and empty-state holders use this bind as is, and
         * FriendViewHolder calls it first.
         */
        public void bind(TelreVioListItem friend, Function1<? super TelreVioViewData, Unit> listener) {
            itemView.setId(View.generateViewId());
        }
    }

    public static final class FriendViewHolder extends BaseViewHolder {
        public final UserInfoBinding binding;

        public FriendViewHolder(UserInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(TelreVioListItem friend,
                Function1<? super TelreVioViewData, Unit> listener) {
            super.bind(friend, listener);
            // A friend row must carry friend data; a null friendList fails the bind with
            // IllegalArgumentException.
            TelreVioViewData data = friend.friendList;
            if (data == null) {
                throw new IllegalArgumentException();
            }
            // Kind 0 of the shared listener: tapping the row passes this row's data to listener. A
            // rebind replaces the earlier click listener.
            itemView.setOnClickListener(new TelreVioClickListener(listener, 0, data));
            UserInfoBinding binding = this.binding;
            binding.setUserInfo(data);
            // Loads userIcon scaled to fit the view and center-cropped. On success the image fades
            // in; on error the error drawable is shown first and then fades in.
            RequestCreator request = Picasso.get().load(data.userIcon);
            request.fit();
            request.centerCrop();
            request.into(binding.userIcon, new Callback() {
                @Override
                public final void onError(Exception e) {
                    FriendViewHolder holder = FriendViewHolder.this;
                    holder.binding.userIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),
                            R.drawable.style_image_square_image_error));
                    holder.binding.userIcon.startAnimation(AnimationUtils.loadAnimation(
                            holder.itemView.getContext(), R.anim.anim_cmn_load_image_fade_in));
                }

                @Override
                public final void onSuccess() {
                    FriendViewHolder holder = FriendViewHolder.this;
                    holder.binding.userIcon.startAnimation(AnimationUtils.loadAnimation(
                            holder.itemView.getContext(), R.anim.anim_cmn_load_image_fade_in));
                }
            });
        }
    }

    /**
     * Header and empty-state holders keep no reference to their binding; the view model bound at
     * creation drives what they show.
     */
    public static final class OnlineHeaderViewHolder extends BaseViewHolder {
        public OnlineHeaderViewHolder(TelreVioItemBinding binding) {
            super(binding.getRoot());
        }
    }

    public static final class OfflineHeaderViewHolder extends BaseViewHolder {
        public OfflineHeaderViewHolder(ViewFriendPresenceListOfflineHeaderBinding binding) {
            super(binding.getRoot());
        }
    }

    public static final class NoOnlineFriendViewHolder extends BaseViewHolder {
        public NoOnlineFriendViewHolder(ViewFriendPresenceListNoOnlineFriendBinding binding) {
            super(binding.getRoot());
        }
    }

    public static final class NoOfflineFriendViewHolder extends BaseViewHolder {
        public NoOfflineFriendViewHolder(TelreVioErrorBaseBinding binding) {
            super(binding.getRoot());
        }
    }

    public static final class NoFriendViewHolder extends BaseViewHolder {
        public NoFriendViewHolder(TextViewBindingBase binding) {
            super(binding.getRoot());
        }
    }

    public static final class TelreVioDiffCallback extends DiffUtil.ItemCallback<TelreVioListItem> {

        /**
         * Items count as the same only when fully equal, including friend data and headerCount, so
         * any change in a friend's fields makes a different item.
         */
        @Override
        public final boolean areItemsTheSame(TelreVioListItem oldItem, TelreVioListItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // Same type, and either no friend on both sides or the same nsaId.
        @Override
        public final boolean areContentsTheSame(TelreVioListItem oldItem, TelreVioListItem newItem) {
            if (oldItem.type == newItem.type) {
                TelreVioViewData newData = newItem.friendList;
                TelreVioViewData oldData = oldItem.friendList;
                if (oldData == null && newData == null) {
                    return true;
                }
                // Example: two friend items with the same nsaId but different names or online
                // state count as the same contents. One null and one non-null friendList count as
                // different.
                if (oldData != null && newData != null) {
                    return Intrinsics.areEqual(oldData.nsaId, newData.nsaId);
                }
            }
            return false;
        }
    }
}
