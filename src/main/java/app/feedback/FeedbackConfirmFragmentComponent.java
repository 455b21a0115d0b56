/*
 * Declares the hook that the base fragment calls with itself on attach.
 */
package app.feedback;

import com.jaldavan.coral.ui.feedback.FeedbackConfirmFragment;

public interface FeedbackConfirmFragmentComponent {
    void inject(FeedbackConfirmFragment feedbackConfirmFragment);
}
