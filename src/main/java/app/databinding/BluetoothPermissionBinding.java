/*
 * Abstract binding that keeps a navigation bar view and a nullable
 * BluetoothConnectPermissionSettingViewModel field, and leaves setBluetoothViewModel to a subclass
 * to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

public abstract class BluetoothPermissionBinding extends ViewDataBinding {
    @NonNull
    public final CoralNavigationBar navigationBar;
    @Nullable
    public BluetoothConnectPermissionSettingViewModel bluetoothViewModel;


    public BluetoothPermissionBinding(Object _bindingComponent, View _root, CoralNavigationBar navigationBar) {
        // The 1 passed to super reserves one observed-field slot for the observable the subclass
        // registers when it binds the view model.
        super(_bindingComponent, _root, 1);
        this.navigationBar = navigationBar;
    }


    public abstract void setBluetoothViewModel(@Nullable BluetoothConnectPermissionSettingViewModel bluetoothViewModel);


}
