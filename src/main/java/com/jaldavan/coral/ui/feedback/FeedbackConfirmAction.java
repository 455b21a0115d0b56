/*
 * Runs as a no-argument callback for the confirm screen and signals the finish event on that
 * screen's ViewModel.
 */
package com.jaldavan.coral.ui.feedback;

import event.Event2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedbackConfirmAction extends Lambda implements Function0 {
    public final FeedbackConfirmFragment fragment;

    public FeedbackConfirmAction(FeedbackConfirmFragment feedbackConfirmFragment) {
        super(0);
        this.fragment = feedbackConfirmFragment;
    }

    @Override
    public final Object invoke() {
        FeedbackConfirmFragment feedbackConfirmFragment = this.fragment;
        int i = FeedbackConfirmFragment.INITIAL_VALUE;
        // Wraps true in a new Event so that observers of finishEvent, including those reading
        // finishEventLive, receive a fresh one-shot value.
        feedbackConfirmFragment.getViewModel().finishEvent.postValue(new Event2<>(true));
        return Unit.INSTANCE;
    }
}
