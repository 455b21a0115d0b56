/*
 * Listener registered by BaseDeeplinkActivity. When the activity's context becomes available, it
 * fetches the generated component and calls its onLaunch. The activity's injected flag makes
 * repeat callbacks do nothing.
 */
package app.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jaldavan.coral.ui.deeplink.DeeplinkActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final BaseDeeplinkActivity activity;

    public ActivityInjector(BaseDeeplinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseDeeplinkActivity activity = this.activity;
        if (!(activity.injected)) {
            activity.injected = true;
            // The generated component is cast to DeeplinkListener, so a component that does not
            // implement it makes this throw ClassCastException.
            DeeplinkListener listener = (DeeplinkListener) activity.generatedComponent();
            // the injected activity must be a DeeplinkActivity
            DeeplinkActivity deeplinkActivity = (DeeplinkActivity) activity;
            listener.onLaunch();
        }
    }
}
