/*
 * Runs member injection for a BootBaseActivity the first time its context becomes available. It
 * casts the activity's generated component to BootActivityInjector and calls inject.
 */
package app.boot;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jaldavan.coral.ui.boot.BootActivity;

public final class HiltInjectCallback implements OnContextAvailableListener {
    public final BootBaseActivity owner;

    @Override // c.b_2
    public final void onContextAvailable(Context context) {
        BootBaseActivity bootBaseActivity = this.owner;
        if (!bootBaseActivity.injected) {
            // The flag is set before injecting, so any later context callback on the same activity
            // skips injection.
            bootBaseActivity.injected = true;
            BootActivityInjector injector = (BootActivityInjector) bootBaseActivity.generatedComponent();
            BootActivity activity = (BootActivity) bootBaseActivity;
            injector.inject();
        }
    }

    public HiltInjectCallback(BootBaseActivity bootBaseActivity) {
        this.owner = bootBaseActivity;
    }
}
