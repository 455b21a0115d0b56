/*
 * Holds the notification switch state for NotificationSettingFragment and exposes the application
 * through AndroidViewModel.
 */
package com.jaldavan.coral.ui.setting.notification;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notification setting view model.
 */
public final class NotificationSettingViewModel extends AndroidViewModel {
    /**
     * Enabled state.
     */
    public final MutableLiveData<Boolean> notificationEnabled;

    public NotificationSettingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Starts with no value; NotificationSettingFragment.onResume fills it from the system
        // state each time the fragment resumes.
        this.notificationEnabled = new MutableLiveData<>();
    }
}
