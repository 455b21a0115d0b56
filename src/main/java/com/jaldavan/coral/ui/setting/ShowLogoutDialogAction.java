/*
 * Logs a settings-item tap and shows the logout confirmation dialog, passing it the fragment's
 * logoutRequestKey in its arguments.
 */
package com.jaldavan.coral.ui.setting;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import analytics.event.AnalyticsTracker;
import analytics.event.AnalyticsEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import loadingdialog.LogoutDialogFragment;

public final class ShowLogoutDialogAction extends Lambda implements Function0 {
    public final SettingFragment fragment;

    public ShowLogoutDialogAction(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(13));
        LogoutDialogFragment.LogoutDialogCompanion companion = LogoutDialogFragment.Companion;

        SettingFragment settingFragment = fragment;
        FragmentManager fragmentManager = settingFragment.getParentFragmentManager();

        companion.getClass();

        String fragmentResultRequestKey = settingFragment.logoutRequestKey;
        // A null key throws here, before any dialog is created.
        Intrinsics.checkNotNullParameter(fragmentResultRequestKey, "fragmentResultRequestKey");

        Bundle bundle = new Bundle();
        // The arguments bundle is set before show, so the dialog has the key from its first
        // creation.
        bundle.putString("FRAGMENT_RESULT_REQUEST_KEY", fragmentResultRequestKey);

        LogoutDialogFragment coralLogoutDialog = new LogoutDialogFragment();
        coralLogoutDialog.setArguments(bundle);
        // The dialog is shown on the manager returned by p() under the tag
        // CoralLogoutDialogFragment, which can be used to find it again.
        coralLogoutDialog.show(fragmentManager, "CoralLogoutDialogFragment");

        return Unit.INSTANCE;
    }
}
