/*
 * Base activity that creates its Hilt activity component lazily and injects itself once. The
 * constructor registers an ActivityCallbackAdapter, so injectActivity runs when the activity's
 * context becomes available.
 */
package app.voicechat2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VoiceChatBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public VoiceChatBaseActivity() {
        addOnContextAvailableListener(new ActivityCallbackAdapter(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock, so two threads racing here still create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models requested through this activity can be built
        // by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectActivity() {
        // The flag keeps repeated context callbacks from injecting twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        VoiceChatListener listener = (VoiceChatListener) generatedComponent();
        VoiceChatAcceptableActivity activity = (VoiceChatAcceptableActivity) this;
        listener.onEvent();
    }
}
