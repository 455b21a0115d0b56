/*
 * Gives the login activity a lazily built Hilt activity component and has it injected once, as
 * soon as the activity has a context. The constructor registers a LoginInjectionListener, which
 * checks and sets the shared injected flag and then calls generatedComponent.
 * getDefaultViewModelProviderFactory passes the framework's default factory through Hilt's
 * activity factory.
 */
package app.login.tasks;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltLoginActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Null until the first generatedComponent call. It is volatile so the unlocked null check sees
     * a manager that another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * LoginInjectionListener sets this before injecting, so a later context-available event does
     * not inject a second time.
     */
    public boolean injected = false;

    public BaseHiltLoginActivity() {
        addOnContextAvailableListener(new LoginInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller takes the lock and creates the manager,
        // and later calls read the field without locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
