/*
 * Shows or hides two text views of a permission setting screen from the view model's
 * permissionGranted LiveData, and applies inset padding to the root view. Changes are tracked as
 * bits in mDirtyFlags: 0x1 when the LiveData value changes, 0x2 when a new view model is set and
 * 0x4 on invalidateAll. Each path sets its bit and requests a rebind, and executeBindings later
 * takes and clears the bits under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.ViewKt;
import com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.znca.R;

public final class BluetoothConnectPermissionSettingBinding extends BluetoothPermissionBinding {

    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array, so mapBindings places them at slots 3 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    static {
        sViewsWithIds.put(R.id.navigation_bar, 3);
        sViewsWithIds.put(R.id.bluetooth_connect_label_layout, 4);
        sViewsWithIds.put(R.id.description_text_view, 5);
        sViewsWithIds.put(R.id.bluetooth_connect_permission_setting_change_button, 6);
    }

    public BluetoothConnectPermissionSettingBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 to 2 are the root and the two bound text views, and 3 to 6 come from
        // sViewsWithIds. Only slot 3, the navigation bar, reaches the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private BluetoothConnectPermissionSettingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (CoralNavigationBar) bindings[3]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any bit a setter on another thread adds in the
        // meantime for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BluetoothConnectPermissionSettingViewModel viewModel = bluetoothViewModel;

        long maskedFlags = dirtyFlags & 0x7L;
        int descriptionVisibility = 0;
        int labelVisibility = 0;
        if (maskedFlags != 0L) {
            LiveData mutableLiveData = viewModel != null ? viewModel.permissionGranted : null;
            // Registering at local id 0 routes this LiveData's changes to onFieldChange with
            // localFieldId 0. With no view model, null is registered and granted falls back to
            // false.
            updateLiveDataRegistration(0, mutableLiveData);
            boolean granted = ViewDataBinding.safeUnbox(mutableLiveData != null ? (Boolean) mutableLiveData.getValue() : null);
            if (maskedFlags != 0L) {
                long extraFlags;
                if (granted) {
                    dirtyFlags |= 0x10L;
                    extraFlags = 64L;
                } else {
                    dirtyFlags |= 0x8L;
                    extraFlags = 32L;
                }
                dirtyFlags |= extraFlags;
            }
            // Example: granted true gives the first text view GONE (8) and the second VISIBLE (0);
            // false swaps them.
            labelVisibility = granted ? 8 : 0;
            descriptionVisibility = granted ? 0 : 8;
        }
        // Only the 0x4 bit from invalidateAll leads here, so padding is applied on the first bind
        // or on a full invalidation, not on each value change.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewKt.applyInsetPadding(mboundView0, true);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            mboundView1.setVisibility(labelVisibility);
            mboundView2.setVisibility(descriptionVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData data = (LiveData) object;
                // Field id 0 means the whole value changed; other field ids are ignored.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((long) mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone still passes the 0x7 mask and so
            // everything is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setBluetoothViewModel(BluetoothConnectPermissionSettingViewModel viewModel) {
        bluetoothViewModel = viewModel;
        synchronized (this) {
            // 0x2 lies inside the 0x7 mask, so the next pass registers the new view model's
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
