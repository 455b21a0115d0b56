/*
 * Keeps the data usage switch's checked state in step with the view model's usageEnabled LiveData.
 * setViewModel and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, re-reads the LiveData from the current view model, moves
 * the observation to it and pushes its value to the switch. The constructor calls invalidateAll,
 * so a first full pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.TextLink;

public final class DataUsageSettingBinding extends DataUsageSettingBaseBinding {

    /**
     * Maps layout view ids to their slots in the array that mapBindings fills; slot 0 (the
     * LinearLayoutCompat) and slot 1 (the switch) are not listed, and the constructor clears their
     * tags instead.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.jaldavan.znca.R.id.navigation_bar, 2);
        viewIdMap.put(com.jaldavan.znca.R.id.empty_view, 3);
        viewIdMap.put(com.jaldavan.znca.R.id.text_view, 4);
        viewIdMap.put(com.jaldavan.znca.R.id.data_usage_label_button, 5);
        viewIdMap.put(com.jaldavan.znca.R.id.data_usage_description, 6);
        viewIdMap.put(com.jaldavan.znca.R.id.data_usage_more_button, 7);
    }

    public DataUsageSettingBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the highest slot used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private DataUsageSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (TextLink) bindings[7]
            , (CoralNavigationBar) bindings[2]
            , (SwitchCompat) bindings[1]
            );
        TextView descriptionView = (TextView) bindings[6];
        View emptyView = (View) bindings[3];
        TextView textView = (TextView) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.enabledSwitch.setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidateAll bit alone already matches the
                // 0x7 mask in executeBindings and so forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(DataUsageSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads usageEnabled from the
            // new view model and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                LiveData settingState = (LiveData) object;
                // Only field id 0, a change of the LiveData's value, sets bit 0x1 and returns true
                // so that a rebind is scheduled.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> settingState = null;
        Boolean settingStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingStateGetValue = false;
        DataUsageSettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.settingState
                settingState = viewModel.usageEnabled;
            }
            // Registers the LiveData, or null when there is no view model, as local field 0, which
            // routes its changes to onFieldChange case 0.
            updateLiveDataRegistration(0, settingState);


            if (settingState != null) {
                // read viewModel.settingState.getValue()
                settingStateGetValue = settingState.getValue();
            }

            // A null view model or an unset LiveData value unboxes to false, so the switch ends up
            // unchecked.
            androidxDatabindingViewDataBindingSafeUnboxSettingStateGetValue = ViewDataBinding.safeUnbox(settingStateGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            SwitchCompat enabledSwitch = this.enabledSwitch;
            // Compares first, so a pass whose value already matches leaves the switch untouched.
            if (enabledSwitch.isChecked() != androidxDatabindingViewDataBindingSafeUnboxSettingStateGetValue) {
                enabledSwitch.setChecked(androidxDatabindingViewDataBindingSafeUnboxSettingStateGetValue);
            }
        }
    }
    /**
     * The all-ones start value is overwritten with 0x4 by the constructor's invalidateAll, since
     * field initializers run before the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
