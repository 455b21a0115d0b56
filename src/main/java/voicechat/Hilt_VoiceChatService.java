/*
 * Base for VoiceChatService that lazily builds a Hilt ServiceComponentManager and uses its
 * component to inject the service once, in onCreate, before the platform's own onCreate runs.
 */
package voicechat;

import android.app.Service;

import com.jaldavan.coral.core.services.voip.VoiceChatService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VoiceChatService extends Service implements GeneratedComponentManager<Object> {

  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked under componentLock so only one manager is created; the volatile field
    // publishes it to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // The injected flag keeps a repeated onCreate from injecting again.
    if (!injected) {
      injected = true;
      ((ServiceInjector) generatedComponent()).inject((VoiceChatService) this);
    }
    super.onCreate();
  }
}
