package app.injection;

import android.app.Application;

import com.jaldavan.coral.MainApplication;

public abstract class BaseMainApplication extends Application implements app.component.ComponentHolder {

    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e() {});


    @Override
    public void onCreate() {
        // Injection runs at most once and before super.onCreate(). The flag is set before
        // injecting, so a re-entrant onCreate skips it.
        if (!injected) {
            injected = true;
            ((MainApplicationInjector) generatedComponent()).injectMainApplication((MainApplication) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.d();
    }
}
