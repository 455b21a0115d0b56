/*
 * Finishes the feedback activity once per finish event. getContentIfNotHandled yields null for an
 * event that was already consumed, and the Boolean's value is ignored, so both true and false
 * finish the activity.
 */
package com.jaldavan.coral.ui.feedback;

import event.Event;

import kc.q_2;

import vc.l_2;

import wc.j_2;

public final class FinishOnResult extends j_2 implements l_2 {
    public final FeedbackActivity activity;

    public FinishOnResult(FeedbackActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object m(Object obj) {
        Boolean bool = (Boolean) ((Event) obj).getContentIfNotHandled();
        if (bool != null) {
            bool.booleanValue();
            activity.finish();
        }
        return q_2.a;
    }
}
