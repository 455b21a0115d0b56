/*
 * Logs a settings-item tap, builds an explicit Intent for LicenseActivity from the fragment's
 * activity, and starts it through the fragment, with no transition override, unlike the feedback
 * action.
 */
package com.jaldavan.coral.ui.setting;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.telemetry.event.Analytics;
import app.telemetry.event.AnalyticsEvent;

import com.jaldavan.coral.ui.setting.license.LicenseActivity;

import functions.NoArgFunction;

import lang.KotlinUnitObject;

import runtime.LambdaBase;

public final class OpenLicenseAction extends LambdaBase implements NoArgFunction {
    public final SettingFragment fragment;

    public OpenLicenseAction(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        Analytics.Companion.log(new AnalyticsEvent.TapSettingsItem(12));
        SettingFragment settingFragment = fragment;

        FragmentActivity activity = settingFragment.getActivity();

        Intent intent = new Intent(activity, LicenseActivity.class);

        // Starting through the fragment rather than the activity sends the launch through the
        // fragment's host.
        settingFragment.startActivity(intent);
        return KotlinUnitObject.INSTANCE;
    }
}
