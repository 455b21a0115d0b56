package com.jaldavan.coral.ui.setting.bluetooth_connect_permission

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * State of the Bluetooth (nearby devices) permission screen: whether the app may connect to
 * Bluetooth headsets. The layout shows the "allowed" description or the "not allowed" label from it.
 */
class BluetoothConnectPermissionSettingViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val permissionGranted = MutableLiveData<Boolean>()

    /** Re-reads the permission; before API 31 no runtime permission is needed, so it counts as granted. */
    fun refresh() {
        permissionGranted.value = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_CONNECT) ==
            PackageManager.PERMISSION_GRANTED
    }
}
