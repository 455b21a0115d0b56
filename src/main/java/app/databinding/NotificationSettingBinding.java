/*
 * Shows one of two text views depending on whether notifications are enabled.
 * setNotificationSettingViewModel sets dirty bit 2, a change in the model's notificationEnabled
 * LiveData sets bit 1 through onFieldChange, and invalidateAll sets bit 4. executeBindings
 * re-registers the LiveData observer on the current model and toggles the label and sub-label so
 * that exactly one of them is visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.setting.notification.NotificationSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

public final class NotificationSettingBinding extends NotificationSettingBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.jaldavan.znca.R.id.navigation_bar, 3);
        sViewsWithIds.put(com.jaldavan.znca.R.id.constraintLayout2, 4);
        sViewsWithIds.put(com.jaldavan.znca.R.id.textView3, 5);
        sViewsWithIds.put(com.jaldavan.znca.R.id.notification_setting_change_button, 6);
    }

    public NotificationSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NotificationSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2, found through their binding tags, become the label and sub-label in the
        // base class.
        super(bindingComponent, root, (CoralNavigationBar) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mLabelView.setTag(null);
        this.mSubLabelView.setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings, so any other local id
        // is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // view model's notification-enabled LiveData
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        LiveData<Boolean> viewModelNotificationEnabled;
        int labelVisibility;
        int subLabelVisibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationSettingViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelNotificationEnabled = viewModel.notificationEnabled;
            } else {
                viewModelNotificationEnabled = null;
            }
            // Re-registering on each pass moves the observer to the current model's LiveData, or
            // drops it when the model or field is null. This keeps slot 0 in onFieldChange pointed
            // at the model being shown.
            updateLiveDataRegistration(0, viewModelNotificationEnabled);
            // safeUnbox turns a missing LiveData or a null value into false, so without a model
            // the sub-label is the one shown.
            boolean enabled = ViewDataBinding.safeUnbox(viewModelNotificationEnabled != null ? viewModelNotificationEnabled.getValue() : null);
            if ((dirtyFlags & 7) != 0) {
                if (enabled) {
                    dirtyFlags = dirtyFlags | 16 | 64;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 32;
                }
            }
            // The values are View.VISIBLE (0) and View.GONE (8): enabled gives label 0 and
            // sub-label 8, disabled gives label 8 and sub-label 0.
            labelVisibility = enabled ? 0 : 8;
            subLabelVisibility = enabled ? 8 : 0;
        } else {
            labelVisibility = 0;
            subLabelVisibility = 0;
        }
        // The views are written only when some bit in mask 7 was set, so the 0/0 defaults of the
        // else branch never reach them.
        if ((dirtyFlags & 7) != 0) {
            this.mLabelView.setVisibility(labelVisibility);
            this.mSubLabelView.setVisibility(subLabelVisibility);
        }
    }

    @Override
    public final void setNotificationSettingViewModel(NotificationSettingViewModel notificationSettingViewModel) {
        // Only bit 2 is set here; the observer moves to the new model's LiveData when
        // executeBindings next runs.
        this.mViewModel = notificationSettingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
