/*
 * Base fragment that attaches a voice chat fragment to Hilt. On attach it wraps the base context
 * in a FragmentContextWrapper, then casts the component from c() to FragmentInjector and calls
 * injectFragment once. The component manager is built lazily under double-checked locking. The
 * wrapper is created once, and getContext() then returns it.
 */
package voicechat.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaldavan.coral.ui.voicechat.VoiceChatFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase
        extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that a thread which sees a non-null value in c() without taking the lock also sees
   * a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Context wrapper handed out by getContext(); created once.
  public android.content.ContextWrapper contextWrapper;

  public boolean contextReady;

  /**
   * Set before injecting. In AndroidX, super.onAttach(Context) calls onAttach(Activity) when the
   * host has an activity, so without this flag a single attach would inject twice.
   */
  public boolean injected = false;

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    android.content.ContextWrapper wrapper = contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();

    if (!injected) {
      injected = true;
      FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
      // Fails early if this is not the voice chat fragment.
      VoiceChatFragment fragment = (VoiceChatFragment) this;
      fragmentInjector.injectFragment();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();

    if (!injected) {
      injected = true;
      FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
      // Fails early if this is not the voice chat fragment.
      VoiceChatFragment fragment = (VoiceChatFragment) this;
      fragmentInjector.injectFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call, so views inflated with this inflater get a wrapper
    // context rather than the plain one.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Without a base context this returns null unless contextReady is set.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper. Later attaches keep the first base context and the
    // first contextReady value.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two threads that both saw null from building two
        // separate managers.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
