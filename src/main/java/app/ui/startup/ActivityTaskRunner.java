/*
 * Context listener that starts the activity's one-time injection as soon as a context becomes
 * available.
 */
package app.ui.startup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jaldavan.coral.ui.main.MainActivity;

public final class ActivityTaskRunner implements OnContextAvailableListener {
    public final DeferredInitActivity activity;

    /**
     * Takes a MainActivity but stores it as a DeferredInitActivity.
     */
    public ActivityTaskRunner(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
