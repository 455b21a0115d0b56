/*
 * Handles an Event2 whose content is a Boolean for the report menu fragment. When that content is
 * non-null, it sets the fragment's report view model inputText to the empty string, then calls l
 * with the action_report_input id and null on the object from AppServices.findNavController. A
 * null content skips both steps, and Unit is returned either way.
 */
package com.jaldavan.coral.ui.report;

import event.Event2;

import kotlin.Unit;

import navigation.AppServices;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReportMenuFragment$NavigateHandler extends Lambda implements Function1 {
    public final ReportMenuFragment reportFragment;

    @Override
    public final Object invoke(Object value) {
        Event2 it = (Event2) value;
        Boolean navigate = (Boolean) it.getContent();
        if (navigate != null) {
            navigate.booleanValue();
            int requestNone = ReportMenuFragment.REQUEST_NONE;
            ReportMenuFragment fragment = reportFragment;
            ((ReportViewModel) fragment.viewModel$delegate.getValue()).inputText.setValue("");
            AppServices.findNavController(fragment).l(com.jaldavan.znca.R.id.action_report_input, null);
        }
        return Unit.INSTANCE;
    }

    public ReportMenuFragment$NavigateHandler(ReportMenuFragment reportFragment) {
        // super(1) gives the Kotlin Lambda base an arity of one, matching invoke's single
        // argument.
        super(1);
        this.reportFragment = reportFragment;
    }
}
