/*
 * Logs a settings-item tap, then starts FeedbackActivity from the fragment's activity, adding the
 * go animations on older Android versions.
 */
package com.jaldavan.coral.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import analytics.event.AnalyticsTracker;
import analytics.event.AnalyticsEvent;

import com.jaldavan.coral.ui.feedback.FeedbackActivity;
import com.jaldavan.znca.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class OpenFeedbackAction extends Lambda implements Function0 {
    public final SettingFragment fragment;

    public OpenFeedbackAction(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.TapSettingsItemEvent(8));
        FeedbackActivity.Companion companion = FeedbackActivity.Companion;
        // requireActivity throws if the fragment is not attached, so the action only works while
        // the fragment has an activity.
        Activity activity = fragment.requireActivity();

        companion.getClass();
        Intent intent = new Intent(activity, FeedbackActivity.class);

        activity.startActivity(intent);
        // Below API 34 the go transition is applied right after startActivity, as
        // overridePendingTransition requires; from 34 nothing is overridden here.
        if (Build.VERSION.SDK_INT < 34) {
            activity.overridePendingTransition(R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit);
        }
        return Unit.INSTANCE;
    }
}
