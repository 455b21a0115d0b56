/*
 * Turns each navigate event from ReportViewModel into a move to the report input screen. It acts
 * only when getContentIfNotHandled returns non-null content. It then hands the model's inputText
 * an empty string and navigates along action_report_input with no arguments.
 */
package com.jaldavan.coral.ui.report;

import com.jaldavan.znca.R;

import event.Event2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class InputNavigator extends Lambda implements Function1 {

    public final ReportMenuFragment fragment;

    public InputNavigator(ReportMenuFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        Boolean content = (Boolean) ((Event2) event).getContentIfNotHandled();
        boolean value;
        // Null content means nothing is done; the Boolean's value is never tested, so any non-null
        // content, TRUE or FALSE, navigates.
        if (content != null) {
            value = content;
            int defaultArg = ReportMenuFragment.DEFAULT_ARG;
            ReportMenuFragment fragment = this.fragment;
            ReportViewModel viewModel = (ReportViewModel) fragment.viewModel$delegate.getValue();
            viewModel.inputText.setValue("");
            NavHostFragment.findNavController(fragment).navigate(R.id.action_report_input, null);
        }

        return Unit.INSTANCE;
    }
}
