/*
 * Declares the no-argument injection hook that BaseFeedbackMenuFragment calls on attach.
 */
package app.feedback;

public interface FeedbackMenuFragmentComponent {
    void injectFeedbackMenuFragment();
}
