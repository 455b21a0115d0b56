/*
 * Declares the no-argument injection hook that BaseFeedbackInputFragment calls on attach.
 */
package app.feedback;

public interface FeedbackInputFragmentComponent {
    void injectFeedbackInputFragment();
}
