/*
 * Reacts to a submit-result event from the menu screen by resetting the shared feedback text and
 * navigating to the input screen.
 */
package com.jaldavan.coral.ui.feedback;

import com.jaldavan.znca.R;

import event.Event2;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuSubmitResultHandler extends Lambda implements Function1 {
    public final FeedbackMenuFragment fragment;

    public MenuSubmitResultHandler(FeedbackMenuFragment feedbackMenuFragment) {
        super(1);
        this.fragment = feedbackMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) ((Event2) obj).getContentIfNotHandled();
        // Acts only on an event not handled yet. The Boolean's value is not used
        // to choose a branch, so false also navigates.
        if (bool != null) {
            bool.booleanValue();
            int index = FeedbackMenuFragment.DEFAULT_INDEX;
            FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.fragment.viewModel.getValue();
            // feedbackText is shared with the input screen through the activity-scoped ViewModel,
            // so the empty string passed to j reaches that screen's binding.
            feedbackViewModel.feedbackText.setValue("");
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_feedback_input, null);
        }
        return Unit.INSTANCE;
    }
}
