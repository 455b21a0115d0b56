/*
 * Power-saving setting screen. It inflates a data-bound layout tied to a lazily created
 * PowerSavingSettingViewModel and wires the change button and the navigation bar's left button to
 * click handlers. On each resume it logs the screen and stores in the view model whether the app
 * is exempt from battery optimizations. The view model is built through providers that all read
 * one owner, here the fragment itself. binding is set only in onCreateView, so that must run
 * before anything reads it.
 */
package com.jaldavan.coral.ui.setting.power_saving;

import kotlin.LazyKt;

import analytics.event.AnalyticsTracker;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.znca.R;

import app.databinding.PowerSavingSettingBinding;

import app.qr2.ClickDispatcher;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.listeners.ClickHandler;

import settingbase.BaseSettingFragment;
import kotlin.LazyThreadSafetyMode;

public final class PowerSavingSettingFragment extends BaseSettingFragment {
    public static final int defaultValue = 0;
    public final ViewModelLazy viewModel;
    public PowerSavingSettingBinding binding;
    public PowerSavingSettingFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking; whichever provider reads the owner first
        // resolves it, and the others reuse it.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // createViewModelLazy defers creation until getValue, then takes the store, extras and
        // factory from that one owner.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PowerSavingSettingViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
    }
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        PowerSavingSettingBinding powerSavingSettingBinding = (PowerSavingSettingBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_power_saving_setting, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(powerSavingSettingBinding, "inflate(inflater, container, false)");
        this.binding = powerSavingSettingBinding;
        // The first getValue creates the view model here; binding it lets the layout's expressions
        // read its LiveData.
        powerSavingSettingBinding.setViewModel((PowerSavingSettingViewModel) this.viewModel.getValue());
        PowerSavingSettingBinding powerSavingSettingBinding2 = this.binding;
        // A null binding throws UninitializedPropertyAccessException naming binding; the throw
        // null only ends the path for the compiler.
        if (powerSavingSettingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Setting the lifecycle owner lets bound LiveData such as batteryOptimizationIgnored
        // refresh the views while the fragment is active.
        powerSavingSettingBinding2.setLifecycleOwner(this);
        PowerSavingSettingBinding powerSavingSettingBinding3 = this.binding;
        if (powerSavingSettingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The change button is looked up by id from the root view instead of through a binding
        // field.
        powerSavingSettingBinding3.getRoot().findViewById(R.id.power_saving_setting_change_button).setOnClickListener(new ClickHandler(18, this));
        PowerSavingSettingBinding powerSavingSettingBinding4 = this.binding;
        if (powerSavingSettingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        powerSavingSettingBinding4.navigationBar.setOnLeftButtonClickListener(new ClickDispatcher(14, this));
        PowerSavingSettingBinding powerSavingSettingBinding5 = this.binding;
        if (powerSavingSettingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return powerSavingSettingBinding5.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.Screen(18));
        PowerSavingSettingViewModel powerSavingSettingViewModel = (PowerSavingSettingViewModel) this.viewModel.getValue();
        Context context = powerSavingSettingViewModel.getApplication();
        // The exemption is read again on every resume, so a change made while the screen was away
        // shows once the user returns.
        PowerManager powerManager = ContextCompat.getSystemService(context, PowerManager.class);
        // Null when the power service is unavailable.
        powerSavingSettingViewModel.batteryOptimizationIgnored.setValue(powerManager != null ? Boolean.valueOf(powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) : null);
    }

}
