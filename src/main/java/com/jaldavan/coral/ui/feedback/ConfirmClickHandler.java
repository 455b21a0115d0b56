/*
 * Each call to a() posts a new Event2 holding TRUE to the submitEventSource of the fragment's view
 * model and returns r_2.a.
 */
package com.jaldavan.coral.ui.feedback;

import event.Event2;

import nc.r_2;

import functions.a_2;

import zc.j_2;

public final class ConfirmClickHandler extends j_2 implements a_2 {
    public final FeedbackConfirmFragment fragment;
    public ConfirmClickHandler(FeedbackConfirmFragment feedbackConfirmFragment) {
        super(0);
        this.fragment = feedbackConfirmFragment;
    }

    @Override
    public final Object a() {
        int index = FeedbackConfirmFragment.DEFAULT_INDEX;
        FeedbackConfirmFragment feedbackConfirmFragment = this.fragment;
        FeedbackViewModel viewModel = feedbackConfirmFragment.getViewModel();
        // A fresh Event2 is built on every call, so repeated confirms post separate event objects
        // rather than reusing one.
        viewModel.submitEventSource.k(new Event2<>(Boolean.TRUE));
        return r_2.a;
    }
}
