/*
 * Listener, registered in BaseFeedbackActivity's constructor, that triggers the activity's
 * injection once its context becomes available.
 */
package app.feedback;

import androidx.annotation.NonNull;

import com.jaldavan.coral.ui.feedback.FeedbackActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the feedback activity once its context is ready
 */
public final class CoralEntryPointImpl implements OnContextAvailableListener {
    @NonNull
    public final BaseFeedbackActivity activity;

    public CoralEntryPointImpl(@NonNull final FeedbackActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(@NonNull android.content.Context context) {
        // injectActivity sets its own flag on the first run, so repeated callbacks inject only
        // once.
        activity.injectActivity();
    }
}
