/*
 * Fades the system splash view out when the splash screen exits. An ObjectAnimator drives the
 * view's alpha from 1 to 0 over the time_middle integer resource, read through the activity's
 * resources, and a SplashExitListener wrapping the same view is attached before the animation
 * starts.
 */
package app.boot;

import android.animation.ObjectAnimator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.jaldavan.coral.ui.boot.BootActivity;
import com.jaldavan.coral.ui.boot.SplashExitListener;
import com.jaldavan.znca.R;

public final class BootSplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final BootActivity activity;

    @Override // android.window.SplashScreen.OnExitAnimationListener
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        BootActivity bootActivity = this.activity;
        int initialVisibility = BootActivity.DEFAULT_INDEX;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(splashScreenView, "alpha", 1.0f, 0.0f);
        // The integer resource is used as the duration in milliseconds, which is what setDuration
        // expects.
        ofFloat.setDuration(bootActivity.getResources().getInteger(R.integer.time_middle));
        ofFloat.addListener(new SplashExitListener(splashScreenView));
        ofFloat.start();
    }

    public BootSplashExitListener(BootActivity bootActivity) {
        this.activity = bootActivity;
    }
}
