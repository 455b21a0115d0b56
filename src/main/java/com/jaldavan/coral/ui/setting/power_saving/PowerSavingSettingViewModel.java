/*
 * Holds the one value of the power-saving screen: whether the app ignores battery optimizations.
 * It stays empty until the fragment sets it on resume.
 */
package com.jaldavan.coral.ui.setting.power_saving;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSavingSettingViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> batteryOptimizationIgnored = new MutableLiveData<>();
    public PowerSavingSettingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
