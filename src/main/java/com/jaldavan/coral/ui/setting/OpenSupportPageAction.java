/*
 * Logs a settings-item tap and opens the support redirect page for the current account region
 * through SettingFragment.openUri.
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

public final class OpenSupportPageAction extends Lambda implements Function0 {
    public final SettingFragment fragment;

    public OpenSupportPageAction(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(7));
        NAUser region = AccountModel.Companion.getInstance().getUser();
        // Left null unless a region is found, so it tells the fallback below whether the
        // region-specific URL was built.
        Unit kotlinUnitObject = null;

        String url = "https://lounge.provider.example/redirect/support";

        if (region != null) {
            String language = region.language;
            String country = region.country;

            // Unlike the policy pages, both values are query parameters, language first; en-US and
            // US give ?lang=en-US&country=US.
            StringBuilder sb = new StringBuilder("https://lounge.provider.example/redirect/support?lang=");
            sb.append(language);
            sb.append("&country=");
            sb.append(country);

            url = sb.toString();
            kotlinUnitObject = Unit.INSTANCE;
        }

        if (kotlinUnitObject == null) {
            // With no region the base goes to k with a fixed query for Japanese language and Japan
            // as the country.
            url = url + "?lang=ja-JP&country=JP";
        }

        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
        SettingFragment.openUri(fragment, uri);
        return Unit.INSTANCE;
    }
}
