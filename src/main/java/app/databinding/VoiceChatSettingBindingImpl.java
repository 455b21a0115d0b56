/*
 * Keeps the voice chat switch in step with a Boolean LiveData on the view model. setViewModel, the
 * LiveData callback and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings takes the bits under the lock, re-reads the LiveData from the current view
 * model, moves the observation to it, and sets the switch only when its state differs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

/**
 * Binds the voice chat screen. The only bound value is the switch's checked state, taken from
 * viewModel.displayDialog.
 */
public final class VoiceChatSettingBindingImpl extends VoiceChatSettingBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 (the root layout) and slot 1 (the switch) are not mapped here; the constructor
        // clears their tags instead.
        viewIdMap.put(com.jaldavan.znca.R.id.navigation_bar, 2);
        viewIdMap.put(com.jaldavan.znca.R.id.text_view, 3);
        viewIdMap.put(com.jaldavan.znca.R.id.voice_chat_setting_label_button, 4);
        viewIdMap.put(com.jaldavan.znca.R.id.image_view, 5);
    }

    public VoiceChatSettingBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // 6 slots: the highest mapped slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null,
                viewIdMap));
    }

    private VoiceChatSettingBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root
                , (SwitchCompat) bindings[1]
                , (CoralNavigationBar) bindings[2]
                , (Button) bindings[4]
        );
        AppCompatImageView imageView = (AppCompatImageView) bindings[5];
        TextView textView = (TextView) bindings[3];
        this.voiceChatSwitch.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the invalidateAll bit is needed, as it lies inside the 0x7 mask that gates the
            // whole pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(VoiceChatSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model has to be re-read, so bit 0x2 triggers the same full pass as the
            // other bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData settingState = (LiveData) object;
                // Only field id 0 marks displayDialog dirty. True is returned only when a bit was set.
                if (fieldId == 0) {
                    synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under one lock; bits set during this pass leave
            // hasPendingBindings true for the next one.
            mDirtyFlags = 0;
        }
        LiveData<Boolean> settingState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingState = false;
        Boolean settingStateGetValue = null;
        VoiceChatSettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.displayDialog
                settingState = viewModel.displayDialog;
            }
            // Field slot 0 now follows this LiveData; with a null view model, no LiveData is
            // observed.
            updateLiveDataRegistration(0, settingState);


            if (settingState != null) {
                // read viewModel.displayDialog.getValue()
                settingStateGetValue = settingState.getValue();
            }

            // Null unboxes to false, so before the LiveData gets its first value, the switch is
            // unchecked.
            androidxDatabindingViewDataBindingSafeUnboxSettingState = ViewDataBinding.safeUnbox(
                    settingStateGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            SwitchCompat voiceChatSwitch = this.voiceChatSwitch;
            // The comparison keeps a pass with an unchanged value from touching the switch.
            if (voiceChatSwitch.isChecked() != androidxDatabindingViewDataBindingSafeUnboxSettingState) {
                voiceChatSwitch.setChecked(androidxDatabindingViewDataBindingSafeUnboxSettingState);
            }
        }
    }
    /**
     * Set to 0x4 by the constructor's invalidateAll before any pass, since field initializers run
     * before the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
