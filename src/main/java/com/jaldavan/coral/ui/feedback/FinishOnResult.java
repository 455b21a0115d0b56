/*
 * Finishes the feedback activity once per finish event. getContentIfNotHandled yields null for an
 * event that was already consumed, and the Boolean's value is ignored, so both true and false
 * finish the activity.
 */
package com.jaldavan.coral.ui.feedback;

import event.Event2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FinishOnResult extends Lambda implements Function1 {
    public final FeedbackActivity activity;

    public FinishOnResult(FeedbackActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) ((Event2) obj).getContentIfNotHandled();
        if (bool != null) {
            bool.booleanValue();
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
