/*
 * Holds MainActivity's events LiveData and decides, at most once per view model instance, whether
 * to schedule the notification-permission dialog. showNotificationDialogIfNeeded sets dialogShown
 * before any check. It then goes on only on API 33+, when POST_NOTIFICATIONS is not granted and
 * the stored flag says the dialog was never shown. In that case a task holding this view model is
 * posted to the main thread after 500 ms.
 */
package com.jaldavan.coral.ui.main;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.l_2;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.DefaultLifecycleObserver;

import event.Event2;

import kotlin.Unit;

import app.storage.PreferenceStorage;

public final class MainActivityViewModel extends AndroidViewModel implements DefaultLifecycleObserver {
    public static final Companion Companion = new Companion();
    public final MutableLiveData<Event2<Unit>> navigationEvents = new MutableLiveData<>();
    public boolean dialogShown;

    public MainActivityViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData getEvents() {
        return this.navigationEvents;
    }

    public final void showNotificationDialogIfNeeded(Context context) {
        if (this.dialogShown) {
            return;
        }
        boolean hasShownDialog = true;
        this.dialogShown = true;
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        // 0 is PackageManager.PERMISSION_GRANTED, so a permission that is already granted ends the
        // check.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            return;
        }
        try {
            hasShownDialog = PreferenceStorage.Companion.preferences().getBoolean("HasShownNotificationDialog", false);
        } catch (Throwable ignored) {
            // A failed read counts as already shown
        }
        if (hasShownDialog) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new l_2(15, this), 500L);
    }

    public static final class Companion {
    }
}
