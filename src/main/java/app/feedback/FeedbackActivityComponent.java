/*
 * Declares the no-argument injection hook that BaseFeedbackActivity calls on its component.
 */
package app.feedback;

public interface FeedbackActivityComponent {
    void injectFeedbackActivity();
}
