/*
 * Handles a tap on the logout entry in settings. It logs a settings-tap analytics event and shows
 * a LogoutDialogFragment through the fragment's FragmentManager. The dialog's arguments carry the
 * fragment's logoutResultRequestKey under FRAGMENT_RESULT_REQUEST_KEY.
 */
package com.jaldavan.coral.ui.setting;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import loadingdialog.LogoutDialogFragment;

public final class LogoutClickAction extends Lambda implements Function0 {
    public final SettingFragment $fragment;

    public LogoutClickAction(SettingFragment settingFragment) {
        super(0);
        this.$fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsTracker.Companion.track(new AnalyticsEvent.TapSettingsItemEvent(13));
        LogoutDialogFragment.LogoutDialogCompanion logoutDialogCompanion = LogoutDialogFragment.Companion;
        SettingFragment fragment = this.$fragment;
        FragmentManager fragmentManager = fragment.p();
        logoutDialogCompanion.getClass();
        String requestKey = fragment.logoutResultRequestKey;
        // The null check runs before any Bundle or dialog is created, so a null key throws without
        // leaving a half-built dialog.
        Intrinsics.checkNotNullParameter(requestKey, "fragmentResultRequestKey");
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_RESULT_REQUEST_KEY", requestKey);
        LogoutDialogFragment dialogFragment = new LogoutDialogFragment();
        // The argument Bundle is attached before the dialog is handed to the manager under the
        // CoralLogoutDialogFragment tag.
        dialogFragment.X(bundle);
        dialogFragment.d0(fragmentManager, "CoralLogoutDialogFragment");
        return Unit.INSTANCE;
    }
}
