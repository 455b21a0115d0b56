/*
 * Binds the online status setting screen, including an included error layout that has its own
 * binding. The outer binding observes the view model's errorVisibility LiveData, applies it as the
 * visibility of the error layout's root, and hands the same view model to the inner binding.
 * Invalidation, pending checks and the lifecycle owner are passed down to the inner binding. Each
 * executeBindings ends by running the inner binding's pass, which keeps the two in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.DelayedSpinner;

public final class SelsaZaSettingBindingImpl extends FragmentOnlinePresenceSettingBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        String[] includeLayoutNames = {"view_online_presence_setting_error"};
        // 14 matches the slot count given to mapBindings; the include sits under slot 1, the
        // LinearLayoutCompat whose tag the constructor clears.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // The 2 here is the slot later cast to SelsaZaSettingBinding for errorView.
        includedLayouts.setIncludes(1, includeLayoutNames, new int[]{2}, new int[]{com.jaldavan.znca.R.layout.view_online_presence_setting_error});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.jaldavan.znca.R.id.navigation_bar, 3);
        viewIdMap.put(com.jaldavan.znca.R.id.online_status_contents, 4);
        viewIdMap.put(com.jaldavan.znca.R.id.radio_online_presence_friends_cell, 5);
        viewIdMap.put(com.jaldavan.znca.R.id.radio_online_presence_friends, 6);
        viewIdMap.put(com.jaldavan.znca.R.id.radio_online_presence_favorite_friends_cell, 7);
        viewIdMap.put(com.jaldavan.znca.R.id.radio_online_presence_favorite_friends, 8);
        viewIdMap.put(com.jaldavan.znca.R.id.radio_online_presence_no_one_cell, 9);
        viewIdMap.put(com.jaldavan.znca.R.id.radio_online_presence_no_one, 10);
        viewIdMap.put(com.jaldavan.znca.R.id.online_status_description, 11);
        viewIdMap.put(com.jaldavan.znca.R.id.loading_view, 12);
        viewIdMap.put(com.jaldavan.znca.R.id.activityIndicator, 13);
    }

    public SelsaZaSettingBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts,
                viewIdMap));
    }

    private SelsaZaSettingBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root
                , (DelayedSpinner) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (CoralNavigationBar) bindings[3]
                , (LinearLayoutCompat) bindings[4]
                , (SelsaZaSettingBinding) bindings[2]
                , (RadioButton) bindings[8]
                , (LinearLayoutCompat) bindings[7]
                , (RadioButton) bindings[6]
                , (LinearLayoutCompat) bindings[5]
                , (RadioButton) bindings[10]
                , (LinearLayoutCompat) bindings[9]
        );
        TextView onlineStatusDescription = (TextView) bindings[11];
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // the included error layout reports its changes to this binding
        ViewDataBinding containedBinding = this.errorView;
        // Linking the inner binding makes it hand its rebind requests to this binding instead of
        // scheduling its own.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The inner binding is invalidated too, so its next pass redoes all of its own bindings.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the inner binding counts as pending here, because it only runs through
        // this binding's executeBindings.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The inner binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SelsaZaSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks 0xd and 0xc, so the next pass re-reads errorVisibility and
            // passes the new model to the inner binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData settingState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                SelsaZaSettingBinding changedErrorView = (SelsaZaSettingBinding) object;
                // Slot 1 carries notices from the inner error binding; they are handled by
                // onChangeErrorView.
                return onChangeErrorView(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeErrorView(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 is in neither execute mask; it only makes hasPendingBindings true so
                    // that a pass runs, and that pass rebinds the inner binding through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> settingState = null;
        int androidxDatabindingViewDataBindingSafeUnboxSettingState = 0;
        Integer settingStateGetValue = null;
        SelsaZaSettingViewModel viewModel = mViewModel;

        // 0xd covers errorVisibility, the view model and invalidateAll, but not the error binding
        // bit.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.errorVisibility
                settingState = viewModel.errorVisibility;
            }
            updateLiveDataRegistration(0, settingState);


            if (settingState != null) {
                // read viewModel.errorVisibility.getValue()
                settingStateGetValue = settingState.getValue();
            }

            // A missing view model or an unset value unboxes to 0, which is View.VISIBLE, so the
            // error layout is shown in that case.
            androidxDatabindingViewDataBindingSafeUnboxSettingState = ViewDataBinding.safeUnbox(settingStateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.errorView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxSettingState);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs before executeBindingsOn below, so the inner pass already sees the new view
            // model.
            this.errorView.setViewModel(viewModel);
        }
        // Called on every pass whatever bits were set, so the inner binding's pending changes are
        // applied here.
        executeBindingsOn(this.errorView);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingState
        flag 1 (0x2L): errorView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
