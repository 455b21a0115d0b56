/*
 * Binds a presence-list screen's loading layout, recycler view, empty text and an included error
 * layout to visibility values of a TelreVioListViewModel. Four LiveData sources are registered in
 * local-field slots 0, 1, 3 and 4, and slot 2 is handled as a change of the included binding.
 * Change callbacks only set dirty bits, and executeBindings reads current values for the set bits,
 * writes the visibilities and then runs the included binding. invalidateAll, setLifecycleOwner and
 * hasPendingBindings each forward to the included binding, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.DelayedSpinner;
import com.jaldavan.znca.R;

/**
 * Binds TelreVioListViewModel's LiveData visibility values onto this layout and the included
 * empty view. The dirty bits are 0x1 presenceCount, 0x2 loadingVisibilityLive, 0x4 emptyView, 0x8
 * onlineHeaderVisibilityLive, 0x10 offlineHeaderVisibilityLive, 0x20 view model replaced, and 0x40
 * full invalidation.
 */
public final class TelreVioListBinding extends FragmentFriendPresenceListBinding  {

    /**
     * The root in slot 0 includes one layout whose binding lands in slot 4; 9 is the size of the
     * binding array.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_friend_presence_list_error"},
            new int[] {4},
            new int[] {R.layout.view_friend_presence_list_error});
        // Slots 5 to 8 are views found by id, slots 1 to 3 are the bound views, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.activityIndicator, 8);
    }
    @NonNull
    public final TextView emptyText;

    public TelreVioListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TelreVioListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DelayedSpinner) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (ViewFriendPresenceListErrorBinding) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (CoralNavigationBar) bindings[5]
            , (SwipeRefreshLayout) bindings[6]
            );
        // Tags on bound views are cleared once captured, and setContainedBinding makes this
        // binding the container of the included one.
        this.layout.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.emptyView);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs only after emptyView is assigned, because invalidateAll also calls
        // emptyView.invalidateAll.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once keeps every block below on the same instance.
        TelreVioListViewModel viewModel = this.viewModel;
        int viewModelPresenceCountVisibility = 0;
        int viewModelLoadingVisibility = 0;
        int viewModelOnlineHeaderVisibility = 0;
        int viewModelOfflineHeaderVisibility = 0;

        // Mask 0x7b is every bit except 0x4, so a change to the included binding alone reads no
        // LiveData. Each inner mask pairs one source bit with 0x20 and 0x40; for example, a
        // loading change sets 0x2, which matches only 0x62, so only the loading layout is updated.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelPresenceCount = null;
                if (viewModel != null) {
                    // read viewModel.presenceCount
                    viewModelPresenceCount = viewModel.getSpinnerVisibilityLive();
                }
                updateLiveDataRegistration(0, viewModelPresenceCount);

                Integer viewModelPresenceCountGetValue = null;
                if (viewModelPresenceCount != null) {
                    viewModelPresenceCountGetValue = (Integer) viewModelPresenceCount.getValue();
                }
                // safeUnbox turns a null or unset value into 0, which is View.VISIBLE, so a
                // missing value shows the view.
                viewModelPresenceCountVisibility = ViewDataBinding.safeUnbox(viewModelPresenceCountGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelLoadingVisibilityLive = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisibilityLive
                    viewModelLoadingVisibilityLive = viewModel.getLoadingVisibilityLive();
                }
                updateLiveDataRegistration(1, viewModelLoadingVisibilityLive);

                Integer viewModelLoadingVisibilityLiveGetValue = null;
                if (viewModelLoadingVisibilityLive != null) {
                    viewModelLoadingVisibilityLiveGetValue = (Integer) viewModelLoadingVisibilityLive.getValue();
                }
                viewModelLoadingVisibility = ViewDataBinding.safeUnbox(viewModelLoadingVisibilityLiveGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelOnlineHeaderVisibilityLive = null;
                if (viewModel != null) {
                    // read viewModel.onlineHeaderVisibilityLive
                    viewModelOnlineHeaderVisibilityLive = viewModel.onlineHeaderVisibility;
                }
                updateLiveDataRegistration(3, viewModelOnlineHeaderVisibilityLive);

                Integer viewModelOnlineHeaderVisibilityLiveGetValue = null;
                if (viewModelOnlineHeaderVisibilityLive != null) {
                    viewModelOnlineHeaderVisibilityLiveGetValue = (Integer) viewModelOnlineHeaderVisibilityLive.getValue();
                }
                viewModelOnlineHeaderVisibility = ViewDataBinding.safeUnbox(viewModelOnlineHeaderVisibilityLiveGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelOfflineHeaderVisibilityLive = null;
                if (viewModel != null) {
                    // read viewModel.offlineHeaderVisibilityLive
                    viewModelOfflineHeaderVisibilityLive = viewModel.offlineHeaderVisibility;
                }
                updateLiveDataRegistration(4, viewModelOfflineHeaderVisibilityLive);

                Integer viewModelOfflineHeaderVisibilityLiveGetValue = null;
                if (viewModelOfflineHeaderVisibilityLive != null) {
                    viewModelOfflineHeaderVisibilityLiveGetValue = (Integer) viewModelOfflineHeaderVisibilityLive.getValue();
                }
                viewModelOfflineHeaderVisibility = ViewDataBinding.safeUnbox(viewModelOfflineHeaderVisibilityLiveGetValue);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Loading visibility goes to the layout, online-header visibility to the recycler
            // view, spinner visibility to the included root and offline-header visibility to the
            // empty text.
            this.layout.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.recyclerView.setVisibility(viewModelOnlineHeaderVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.emptyView.getRoot().setVisibility(viewModelPresenceCountVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The included binding gets the view model only when it is replaced or on a full
            // invalidation.
            this.emptyView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.emptyText.setVisibility(viewModelOfflineHeaderVisibility);
        }
        // Runs the included binding's pending work in this same pass, after its view model is set
        // above.
        executeBindingsOn(emptyView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 sets a bit and returns true, which makes the framework request a rebind;
        // slot 2 belongs to the included binding, not to a LiveData source.
        switch (localFieldId) {
            case 0 :
                // field id 0 stands for a change of the whole object
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelLoadingVisibilityLive(fieldId);
            case 2 :
                return onChangeEmptyView(fieldId);
            case 3 :
                return onChangeViewModelOnlineHeaderVisibilityLive(fieldId);
            case 4 :
                return onChangeViewModelOfflineHeaderVisibilityLive(fieldId);
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so a caller that flushes bindings
        // does not stop early.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x40 alone enables every block, and the
                // included binding is invalidated too so it redraws in the same pass.
                mDirtyFlags = 0x40L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable TelreVioListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 re-reads all four sources from the new object and re-registers their
            // observers, which drops those on the old object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Reached for slot 2; its bit is outside the 0x7b read mask, but it still makes
     * hasPendingBindings true until the next pass clears it.
     */
    public final boolean onChangeEmptyView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1; only a whole-value change sets the loading bit.
     */
    public final boolean onChangeViewModelLoadingVisibilityLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 3; only a whole-value change sets the online-header bit.
     */
    public final boolean onChangeViewModelOnlineHeaderVisibilityLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 4; only a whole-value change sets the offline-header bit.
     */
    public final boolean onChangeViewModelOfflineHeaderVisibilityLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
