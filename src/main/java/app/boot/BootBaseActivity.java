/*
 * Base activity that gives Hilt a per-activity component and a Hilt view model factory. The
 * constructor registers a HiltInjectCallback, which calls generatedComponent the first time a
 * context is available. That method creates the ActivityComponentManager once under a lock and
 * asks it for the component.
 */
package app.boot;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BootBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a thread which sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public final Object lock;

    @Override // f.d_2
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public BootBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new HiltInjectCallback(this));
    }

    @Override // kc.b_2
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again inside the lock so that two racing callers create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
