/*
 * Holds the data-usage flag as LiveData, seeded once from DataUsageSettingStore when the view
 * model is built.
 */
package com.jaldavan.coral.ui.setting.data_usage;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.media.DataUsageSettingStore;

import wc.i_2;

public final class DataUsageSettingViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> usageEnabled;

    public DataUsageSettingViewModel(Application application) {
        super(application);
        i_2.f(application, "application");
        Boolean enabled = DataUsageSettingStore.isEnabled();
        // The fragment's K later overwrites this value with a fresh read from the store.
        this.usageEnabled = new MutableLiveData<>(enabled);
    }
}
