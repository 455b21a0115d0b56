/*
 * Logs a settings-item tap and opens the eula page for the current account region through
 * SettingFragment.openUri.
 */
package com.jaldavan.coral.ui.setting;

import android.net.Uri;

import app.account2.AccountModel;

import analytics.event.AnalyticsTracker;
import analytics.event.AnalyticsEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jaldavan.coral.core.entity.NAUser;

public final class OpenEulaAction extends Lambda implements Function0 {
    public final SettingFragment fragment;

    public OpenEulaAction(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(9));
        NAUser region = AccountModel.Companion.getInstance().getUser();
        // Stays null unless a region is found, and that null is what triggers the fallback below.
        Unit kotlinUnitObject = null;

        String url = "https://accounts.provider.example/term/eula";

        if (region != null) {
            String country = region.country;
            String language = region.language;

            // Country goes into the path and language into the query, as on the privacy page; JP
            // with ja-JP gives /JP?lang=ja-JP, the same suffix the fallback adds.
            StringBuilder sb = new StringBuilder("https://accounts.provider.example/term/eula/");
            sb.append(country);
            sb.append("?lang=");
            sb.append(language);
            url = sb.toString();
            kotlinUnitObject = Unit.INSTANCE;
        }
        if (kotlinUnitObject == null) {
            // A null region falls back to the fixed Japan suffix, passed to k together with the
            // base.
            url = url + "/JP?lang=ja-JP";
        }
        Uri uri = Uri.parse(url);

        Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
        SettingFragment.openUri(fragment, uri);
        return Unit.INSTANCE;
    }
}
