/*
 * Handles a tap on the support entry in settings. It logs a settings-tap analytics event and
 * builds a support redirect address whose query carries the user's language and country. The
 * parsed Uri is handed to the owning SettingFragment to open.
 */
package com.jaldavan.coral.ui.setting;

import android.net.Uri;

import app.account2.AccountModel;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import com.jaldavan.coral.core.entity.NAUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportClickAction extends Lambda implements Function0 {
    public final SettingFragment $fragment;

    public SupportClickAction(SettingFragment settingFragment) {
        super(0);
        this.$fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsTracker.Companion.track(new AnalyticsEvent.TapSettingsItemEvent(7));
        String str = "https://lounge.example/redirect/support";
        NAUser user = AccountModel.Companion.getInstance().getUser();
        Unit unit;
        // Unlike the terms pages, the user values go into query parameters with lang first; for
        // example, language fr-FR and country FR give "?lang=fr-FR&country=FR".
        if (user != null) {
            str = str + "?lang=" + user.language + "&country=" + user.country;
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // This runs only when no user was returned, supplying "?lang=ja-JP&country=JP" as the
        // default query.
        if (unit == null) {
            str = str + "?lang=ja-JP&country=JP";
        }
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
        SettingFragment.access$openUri(this.$fragment, parse);
        return Unit.INSTANCE;
    }
}
