/*
 * Consumes Boolean Event2 values from the feedback view model; when content is still unhandled it
 * empties inputText and then navigates to the feedback input destination.
 */
package com.jaldavan.coral.ui.feedback;

import com.jaldavan.znca.R;

import event.Event2;

import nc.r_2;

import services.AppServices;

import functions.l_2;

import zc.j_2;

public final class NavigateOnResultHandler extends j_2 implements l_2 {
    public final FeedbackMenuFragment fragment;

    public NavigateOnResultHandler(FeedbackMenuFragment feedbackMenuFragment) {
        super(1);
        this.fragment = feedbackMenuFragment;
    }

    @Override
    public final Object k(Object p1) {
        Boolean bool = (Boolean) ((Event2) p1).getContentIfNotHandled();
        // A null from getContentIfNotHandled skips everything; the Boolean's own value is never
        // tested, so FALSE navigates just as TRUE does.
        if (bool != null) {
            bool.booleanValue();
            int index = FeedbackMenuFragment.DEFAULT_INDEX;
            FeedbackMenuFragment feedbackMenuFragment = this.fragment;
            ((FeedbackViewModel) feedbackMenuFragment.viewModel.getValue()).inputText.j("");
            AppServices.findNavController(feedbackMenuFragment).l(R.id.action_feedback_input, null);
        }
        return r_2.a;
    }
}
