/*
 * Holds the data-usage flag as LiveData, seeded once from DataUsageSettingStore when the view
 * model is built.
 */
package com.jaldavan.coral.ui.setting.data_usage;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.media.AnalyticsConsent;

import kotlin.jvm.internal.Intrinsics;

public final class DataUsageSettingViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> usageEnabled;

    public DataUsageSettingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Boolean enabled = AnalyticsConsent.isConsentGranted();
        // The fragment's K later overwrites this value with a fresh read from the store.
        this.usageEnabled = new MutableLiveData<>(enabled);
    }
}
