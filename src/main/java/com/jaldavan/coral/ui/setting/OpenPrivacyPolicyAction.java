/*
 * Logs a settings-item tap and opens the privacy policy page for the current account region
 * through SettingFragment.openUri.
 */
package com.jaldavan.coral.ui.setting;

import android.net.Uri;

import account.AccountModel;

import app.telemetry.event.Analytics;
import app.telemetry.event.AnalyticsEvent;

import functions.NoArgFunction;

import lang.KotlinUnitObject;

import runtime.ArgChecks;
import runtime.LambdaBase;

import unnamed.RegionInfo;

public final class OpenPrivacyPolicyAction extends LambdaBase implements NoArgFunction {
    public final SettingFragment fragment;

    public OpenPrivacyPolicyAction(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        Analytics.Companion.log(new AnalyticsEvent.TapSettingsItem(10));
        RegionInfo region = AccountModel.Companion.get().currentRegion();
        // kotlinUnitObject serves as a flag: it becomes non-null only when a region was found, and
        // null selects the Japan fallback below.
        KotlinUnitObject kotlinUnitObject = null;

        String url = "https://accounts.provider.example/term/privacy_policy";

        if (region != null) {
            String country = region.country;
            String language = region.language;

            // Country forms a path segment and language the lang query; country US with language
            // en-US gives the suffix /US?lang=en-US.
            StringBuilder sb = new StringBuilder("https://accounts.provider.example/term/privacy_policy/");
            sb.append(country);
            sb.append("?lang=");
            sb.append(language);

            url = sb.toString();
            kotlinUnitObject = KotlinUnitObject.INSTANCE;
        }
        if (kotlinUnitObject == null) {
            // Without a region, the base is passed to k with the fixed suffix for Japan and
            // Japanese.
            url = androidx.activity.b_2.k(url, "/JP?lang=ja-JP");
        }

        Uri uri = Uri.parse(url);

        ArgChecks.checkNotNullValue(uri, "parse(url)");
        SettingFragment.openUri(fragment, uri);
        return KotlinUnitObject.INSTANCE;
    }
}
