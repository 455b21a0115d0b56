/*
 * Logs a settings-item tap and shows the logout confirmation dialog, passing it the fragment's
 * logoutRequestKey in its arguments.
 */
package com.jaldavan.coral.ui.setting;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.telemetry.event.Analytics;
import app.telemetry.event.AnalyticsEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shared.CoralLogoutDialogFragment;

public final class ShowLogoutDialogAction extends Lambda implements Function0 {
    public final SettingFragment fragment;

    public ShowLogoutDialogAction(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        Analytics.Companion.log(new AnalyticsEvent.TapSettingsItem(13));
        CoralLogoutDialogFragment.Companion companion = CoralLogoutDialogFragment.Companion;

        SettingFragment settingFragment = fragment;
        FragmentManager fragmentManager = settingFragment.p();

        companion.getClass();

        String fragmentResultRequestKey = settingFragment.logoutRequestKey;
        // A null key throws here, before any dialog is created.
        Intrinsics.checkNotNullParameter(fragmentResultRequestKey, "fragmentResultRequestKey");

        Bundle bundle = new Bundle();
        // The arguments bundle is set before show, so the dialog has the key from its first
        // creation.
        bundle.putString("FRAGMENT_RESULT_REQUEST_KEY", fragmentResultRequestKey);

        CoralLogoutDialogFragment coralLogoutDialog = new CoralLogoutDialogFragment();
        coralLogoutDialog.setArguments(bundle);
        // The dialog is shown on the manager returned by p() under the tag
        // CoralLogoutDialogFragment, which can be used to find it again.
        coralLogoutDialog.show(fragmentManager, "CoralLogoutDialogFragment");

        return Unit.INSTANCE;
    }
}
