/*
 * Activity base that lazily builds one ActivityComponentManager and supplies the view-model
 * factory through DefaultViewModelFactories. Its constructor registers an ActivityInjector, which
 * runs when the context is available and sets the injected flag.
 */
package app.deeplink;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseDeeplinkActivity extends AppCompatActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by ActivityInjector so that its launch step runs once per activity instance.
     */
    public boolean injected = false;

    public BaseDeeplinkActivity() {
        // Registering in the constructor ensures the listener exists before the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjector(this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
