/*
 * RecyclerView adapter that shows voice chat participants. Each row is data-bound to a
 * VoiceChatUserForUi, plus the lifecycle owner and activity view model given at construction.
 * updateUsers reconciles the held list with a new one by userId: it removes missing users and
 * appends new ones with one notification per row. Retained rows keep their position and refresh
 * through their own LiveData. Each UserViewHolder also observes the user's name LiveData through
 * LiveDataObserverWrapper and NameTextUpdater, which fade in title changes.
 */
package app.voicechat2;

import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.znca.R;

import app.databinding.VoiceChatAcceptableActivityBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class VoiceChatUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final VoiceChatAcceptableActivityViewModel viewModel;
    /**
     * The adapter's own list of displayed users; updateUsers locks on it while changing it.
     */
    public final ArrayList<VoiceChatUserForUi> users = new ArrayList<>();

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer. Equality and hash follow the wrapped
     * function, so LiveData treats wrappers around the same function as one observer.
     */
    public static final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
        public final kotlin.jvm.functions.Function1 function;

        public LiveDataObserverWrapper(UserViewHolder.NameTextUpdater nameTextUpdater) {
            this.function = nameTextUpdater;
        }

        @Override
        public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result;
            // Any observer that is also a FunctionAdapter is compared by its delegate, so a
            // different wrapper class around the same function also counts as equal.
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            } else {
                result = false;
            }
            return result;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
        }

        public abstract void bind(VoiceChatUserForUi user, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, VoiceChatAcceptableActivityViewModel activityViewModel);
    }

    public static final class UserViewHolder extends BaseViewHolder {
        public final VoiceChatAcceptableActivityBinding binding;
        /**
         * The name LiveData currently observed, kept so the next bind can detach the observer from
         * it.
         */
        private androidx.lifecycle.LiveData boundName;
        private LiveDataObserverWrapper nameObserver;

        /**
         * Observer body that writes a new name into the title and fades it in.
         */
        public final class NameTextUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public final UserViewHolder holder;

            public NameTextUpdater(UserViewHolder userViewHolder) {
                super(1);
                this.holder = userViewHolder;
            }

            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                AppCompatTextView appCompatTextView = this.holder.binding.titleText;
                // A null name compares as empty. Example: title "Ann" and new value "Ann" leaves
                // the text alone and skips the animation; new value "Bo" sets it and fades from
                // alpha 0 to 1.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(appCompatTextView.getText(), str == null ? "" : str)) {
                    appCompatTextView.setText(str);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(appCompatTextView.getResources().getInteger(R.integer.time_short));
                    // Fill-after keeps the view at full opacity once the animation ends.
                    alphaAnimation.setFillAfter(true);
                    appCompatTextView.startAnimation(alphaAnimation);
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        public UserViewHolder(VoiceChatAcceptableActivityBinding itemBinding) {
            super(itemBinding);
            this.binding = itemBinding;
        }

        @Override
        public final void bind(VoiceChatUserForUi item, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, VoiceChatAcceptableActivityViewModel activityViewModel) {
            long exitDelay;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityViewModel, "activityViewModel");
            VoiceChatAcceptableActivityBinding itemBinding = this.binding;
            itemBinding.setLifecycleOwner(viewLifecycleOwner);
            itemBinding.setUser(item);
            if (item.isMyself) {
                exitDelay = 600;
            } else {
                exitDelay = 0;
            }
            itemBinding.speakingRing.setExitDelay(exitDelay);
            itemBinding.setViewModel(activityViewModel);
            // Evaluates the bindings now, so a recycled row does not briefly show its previous
            // user.
            itemBinding.executePendingBindings();
            // Each bind drops the previous name observer and registers a fresh one that drives
            // the title through NameTextUpdater.
            if (this.boundName != null) {
                // Without this removal, a recycled holder would keep updating its title from the
                // earlier user's name.
                this.boundName.removeObserver(this.nameObserver);
            }
            this.nameObserver = new LiveDataObserverWrapper(new NameTextUpdater(this));
            this.boundName = item.name;
            // LiveData delivers the current value on registration once the owner is at least
            // started, so a fresh bind runs NameTextUpdater at once.
            item.name.observe(viewLifecycleOwner, this.nameObserver);
        }
    }

    public VoiceChatUserListAdapter(LifecycleOwner viewLifecycleOwner, VoiceChatAcceptableActivityViewModel activityViewModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityViewModel, "activityViewModel");
        this.lifecycleOwner = viewLifecycleOwner;
        this.viewModel = activityViewModel;
    }

    @Override
    public final int getItemCount() {
        return this.users.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, so the cast holds.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        ArrayList<VoiceChatUserForUi> currentUsers = this.users;
        // A position beyond the list leaves the holder as it was instead of throwing.
        if (currentUsers.size() > position) {
            baseViewHolder.bind(currentUsers.get(position), this.lifecycleOwner, this.viewModel);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the item view itself.
        VoiceChatAcceptableActivityBinding itemBinding = (VoiceChatAcceptableActivityBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_voice_chat_user_list_item, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(inflater, parent, false)");
        return new UserViewHolder(itemBinding);
    }

    public final void updateUsers(List<VoiceChatUserForUi> newUserList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newUserList, "newUserList");
        // The lock covers the whole reconcile, so two concurrent updateUsers calls cannot
        // interleave their edits.
        synchronized (this.users) {
            ArrayList<VoiceChatUserForUi> currentUsers = this.users;
            // Ids of the list as it was on entry; used after the removals to find which new ids
            // are additions.
            ArrayList currentIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentUsers, 10));
            Iterator<VoiceChatUserForUi> currentIterator = currentUsers.iterator();
            while (currentIterator.hasNext()) {
                currentIds.add(Long.valueOf(currentIterator.next().userId));
            }
            ArrayList newIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(newUserList, 10));
            Iterator<VoiceChatUserForUi> newIterator = newUserList.iterator();
            while (newIterator.hasNext()) {
                newIds.add(Long.valueOf(newIterator.next().userId));
            }
            ArrayList removedUsers = new ArrayList();
            // Users whose ids are absent from the new list, collected first so the loop does not
            // modify the list it iterates.
            for (VoiceChatUserForUi user : this.users) {
                if (!newIds.contains(Long.valueOf(user.userId))) {
                    removedUsers.add(user);
                }
            }
            Iterator removedIterator = removedUsers.iterator();
            while (removedIterator.hasNext()) {
                VoiceChatUserForUi removedUser = (VoiceChatUserForUi) removedIterator.next();
                // The index is looked up after earlier removals, so each notification names the
                // row's position at that moment. Example: going from [A,B,C] to [C,D] removes A at
                // 0, then B at 0, then appends D at 1.
                int indexOf = this.users.indexOf(removedUser);
                this.users.remove(indexOf);
                notifyItemRangeRemoved(indexOf, 1);
            }
            ArrayList addedIds = new ArrayList();
            // Retained users keep their old order even when the new list reorders them: [A,B]
            // updated with [B,A] changes nothing.
            for (Object id : newIds) {
                if (!currentIds.contains(Long.valueOf(((Number) id).longValue()))) {
                    addedIds.add(id);
                }
            }
            // New users are appended at the end, in the order they appear in the new list.
            Iterator addedIterator = addedIds.iterator();
            while (addedIterator.hasNext()) {
                long longValue = ((Number) addedIterator.next()).longValue();
                int size = this.users.size();
                VoiceChatUserForUi addedUser = null;
                // Linear search of the new list for the first user with this id.
                Iterator<VoiceChatUserForUi> searchIterator = newUserList.iterator();
                while (true) {
                    if (searchIterator.hasNext()) {
                        VoiceChatUserForUi next = searchIterator.next();
                        if (next.userId == longValue) {
                            addedUser = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (addedUser != null) {
                    this.users.add(size, addedUser);
                    notifyItemRangeInserted(size, 1);
                } else {
                    // The ids came from newUserList, so a match is expected; a missing one raises
                    // NoSuchElementException.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        }
    }
}
