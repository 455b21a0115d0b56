/*
 * Runs the login activity's one-time injection when the activity's context becomes available. It
 * sets the activity's injected flag first, so repeated events skip the work.
 */
package app.login.tasks;

import com.jaldavan.coral.ui.login.LoginActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginInjectionListener implements OnContextAvailableListener {
    public final BaseHiltLoginActivity activity;

    public LoginInjectionListener(BaseHiltLoginActivity baseHiltLoginActivity) {
        this.activity = baseHiltLoginActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltLoginActivity activity2 = this.activity;
        if (!activity2.injected) {
            activity2.injected = true;
            // generatedComponent builds the component on first use. This cast fails unless that
            // component implements LoginInjector.
            LoginInjector loginInjector = (LoginInjector) activity2.generatedComponent();
            // Throws ClassCastException when the activity is not a LoginActivity, before inject
            // runs.
            LoginActivity loginActivity = (LoginActivity) activity2;
            loginInjector.inject();
        }
    }
}
