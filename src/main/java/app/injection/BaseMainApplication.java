/*
 * Base Application that owns the Hilt application component through an
 * ApplicationComponentManager. It injects the app once in onCreate, before the platform onCreate.
 * componentManager and generatedComponent both hand Hilt that same component.
 */
package app.injection;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.jaldavan.coral.MainApplication;

public abstract class BaseMainApplication extends Application implements GeneratedComponentManagerHolder {

    public boolean injected = false;
    // Builds the application component (the root of the DI graph) on first use.
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new ApplicationComponentImpl(new ApplicationContextModule(this)));


    @Override
    public void onCreate() {
        // The flag keeps injection to a single pass. Both casts throw ClassCastException unless
        // the component implements MainApplicationInjector and this object is a MainApplication.
        if (!injected) {
            injected = true;
            ((MainApplicationInjector) generatedComponent()).injectMainApplication((MainApplication) this);
        }
        super.onCreate();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
