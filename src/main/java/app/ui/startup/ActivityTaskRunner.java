package app.ui.startup;

import com.jaldavan.coral.ui.main.MainActivity;

/**
 * Runs the activity's injection; DeferredInitActivity makes repeated runs a no-op.
 */
public final class ActivityTaskRunner implements c.b_2 {
    public final DeferredInitActivity activity;

    public ActivityTaskRunner(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.injectActivity();
    }
}
