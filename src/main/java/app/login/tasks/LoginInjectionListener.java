package app.login.tasks;

import com.jaldavan.coral.ui.login.LoginActivity;

import contextaware.ContextAvailableListener;

/**
 * Injects the login activity once, the first time its context becomes available.
 */
public final class LoginInjectionListener implements ContextAvailableListener {
    public final BaseHiltLoginActivity activity;

    public LoginInjectionListener(BaseHiltLoginActivity baseHiltLoginActivity) {
        this.activity = baseHiltLoginActivity;
    }

    @Override
    public final void onContextAvailable() {
        BaseHiltLoginActivity activity2 = this.activity;
        if (!activity2.injected) {
            activity2.injected = true;
            LoginInjector loginInjector = (LoginInjector) activity2.generatedComponent();
            // Throws ClassCastException unless the activity is a LoginActivity.
            LoginActivity loginActivity = (LoginActivity) activity2;
            loginInjector.inject();
        }
    }
}
