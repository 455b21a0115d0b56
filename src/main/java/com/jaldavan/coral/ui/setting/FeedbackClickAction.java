/*
 * Handles a tap on the feedback entry in settings. It logs a settings-tap analytics event, then
 * starts FeedbackActivity from the Activity obtained from the fragment, using the app's forward
 * transition animations.
 */
package com.jaldavan.coral.ui.setting;

import android.app.Activity;
import android.content.Intent;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import com.jaldavan.coral.ui.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedbackClickAction extends Lambda implements Function0 {
    public final SettingFragment $fragment;

    public FeedbackClickAction(SettingFragment settingFragment) {
        super(0);
        this.$fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsTracker.Companion.track(new AnalyticsEvent.TapSettingsItemEvent(8));
        FeedbackActivity.Companion companion = FeedbackActivity.Companion;
        Activity activity = this.$fragment.T();
        companion.getClass();
        // overridePendingTransition is called right after startActivity so the go_enter and
        // go_exit animations apply to this launch rather than the default transition.
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
        activity.overridePendingTransition(com.jaldavan.znca.R.anim.anim_cmn_android_transition_go_enter,
                com.jaldavan.znca.R.anim.anim_cmn_android_transition_go_exit);
        return Unit.INSTANCE;
    }
}
