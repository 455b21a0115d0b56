/*
 * A no-argument callback that, when run, wraps TRUE in a new Event and passes it to mutableConfirm
 * on the model owned by ReportConfirmFragment. Observers of confirm therefore get one fresh Event
 * per run; the action itself only returns Unit.
 */
package com.jaldavan.coral.ui.report;

import event.Event2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportConfirmAction extends Lambda implements Function0 {

    public final ReportConfirmFragment fragment;

    public ReportConfirmAction(ReportConfirmFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int defaultCode = ReportConfirmFragment.defaultCode;
        // The model is fetched from the fragment on every run, so the action uses whatever
        // instance the fragment returns at that moment.
        ReportViewModel viewModel = this.fragment.getViewModel();
        viewModel.mutableConfirm.postValue(new Event2<>(Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
