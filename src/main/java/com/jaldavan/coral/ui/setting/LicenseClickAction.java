/*
 * Handles a tap on the license entry in settings. It logs a settings-tap analytics event and
 * starts LicenseActivity through the owning SettingFragment.
 */
package com.jaldavan.coral.ui.setting;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import com.jaldavan.coral.ui.setting.license.LicenseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LicenseClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingFragment $fragment;

    public LicenseClickAction(SettingFragment settingFragment) {
        super(0);
        this.$fragment = settingFragment;
    }

    @Override
    public final Unit invoke() {
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(12));
        Fragment fragment = this.$fragment;
        FragmentActivity activity = fragment.getActivity();
        // The Intent takes getActivity() as its package context, while the fragment itself
        // performs the launch.
        fragment.startActivity(new Intent(activity, LicenseActivity.class));
        return Unit.INSTANCE;
    }
}
