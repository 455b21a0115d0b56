package app.feedback;

import com.jaldavan.coral.ui.feedback.FeedbackActivity;
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

/**
 * Base of FeedbackActivity that injects it once its context is ready
 */
public abstract class BaseFeedbackActivity extends VoiceChatBaseActivity {
    /**
     * The cast means only FeedbackActivity can subclass this. Any other subclass throws
     * ClassCastException during construction.
     */
    public BaseFeedbackActivity() {
        super(false);
        addOnContextAvailableListener(
                new CoralEntryPointImpl((FeedbackActivity) this));
    }

    /**
     * Whether this activity has already been injected
     */
    public boolean injected2 = false;

    @Override
    public final void injectActivity() {
        // The flag is set before injecting, so every later call does nothing.
        if (!injected2) {
            injected2 = true;
            FeedbackActivityComponent activityComponent = (FeedbackActivityComponent) generatedComponent();
            FeedbackActivity activity = (FeedbackActivity) this;
            activityComponent.injectFeedbackActivity();
        }
    }
}
