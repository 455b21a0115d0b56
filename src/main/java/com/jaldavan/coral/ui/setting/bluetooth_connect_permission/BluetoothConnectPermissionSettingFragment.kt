/*
 * Bluetooth (nearby devices) permission setting: shows whether the app may connect to Bluetooth
 * headsets and opens the app's system settings page to change it. The state is read again on
 * every resume, so a change made in the system settings shows on return.
 */
package com.jaldavan.coral.ui.setting.bluetooth_connect_permission

import analytics.event.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BluetoothConnectPermissionSettingBinding
import ui.fragment.InjectableFragment
import app.ui.click.ViewClickDispatcher
import com.jaldavan.coral.core.platform.firebase.CAScreen
import com.jaldavan.znca.R

class BluetoothConnectPermissionSettingFragment : InjectableFragment() {
    lateinit var binding: BluetoothConnectPermissionSettingBinding

    val viewModel: BluetoothConnectPermissionSettingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bluetooth_connect_permission_setting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setBluetoothViewModel(viewModel)
        binding.navigationBar.setOnLeftButtonClickListener(app.feedback.ClickDispatcher(7, this))
        ViewCompat.requireViewById<View>(binding.root, R.id.bluetooth_connect_permission_setting_change_button)
            .setOnClickListener(ViewClickDispatcher(11, this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.Companion.logFragmentScreen(this, CAScreen.Screen(30))
        viewModel.refresh()
    }
}
