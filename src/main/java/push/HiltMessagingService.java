/*
 * Messaging service base that wires Hilt injection into service creation. generatedComponent
 * lazily builds a single ServiceComponentManager, and onCreate injects through it before the
 * platform callback runs.
 */
package push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.jaldavan.coral.core.services.pushnotification.CloudMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked with componentLock, and volatile makes the new manager visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // injected stops a repeated onCreate from injecting twice. Injection runs before
        // super.onCreate so the fields are set first, and the cast requires the concrete instance
        // to be a CloudMessagingService.
        if (!this.injected) {
            this.injected = true;
            ((CloudMessagingInjector) generatedComponent()).inject((CloudMessagingService) this);
        }
        super.onCreate();
    }
}
