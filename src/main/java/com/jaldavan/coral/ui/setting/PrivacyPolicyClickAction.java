/*
 * Handles a tap on the privacy policy entry in settings. It logs a settings-tap analytics event
 * and builds a privacy policy address for the signed-in user's country and language. The parsed
 * Uri goes to SettingFragment.openUri.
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

public final class PrivacyPolicyClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingFragment $fragment;

    public PrivacyPolicyClickAction(SettingFragment settingFragment) {
        super(0);
        this.$fragment = settingFragment;
    }

    @Override
    public final Unit invoke() {
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(10));
        String str = "https://accounts.example/term/privacy_policy";
        NAUser user = AccountModel.Companion.getInstance().getUser();
        Unit unit;
        // The user's country and language are concatenated unencoded; for example, country DE and
        // language de-DE produce "/DE?lang=de-DE" after the base path.
        if (user != null) {
            str = str + '/' + user.country + "?lang=" + user.language;
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only on the no-user branch, which makes this the single place the
        // "/JP?lang=ja-JP" default is added.
        if (unit == null) {
            str = str + "/JP?lang=ja-JP";
        }
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
        SettingFragment.openUri(this.$fragment, parse);
        return Unit.INSTANCE;
    }
}
