/*
 * Base fragment that ties itself to a Hilt fragment component. On attach it wraps the host context
 * once, builds the component lazily, and injects itself through HiltLoginEntryPoint a single time.
 * The wrapped context is what getContext returns and what the layout inflater uses.
 */
package ui.login.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltLoginFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until injectIfNeeded first runs, then kept. The reattach check in onAttach(Activity)
     * compares against it.
     */
    public ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * When true, getContext returns the cached wrapper even after the base context becomes null.
     */
    public boolean hasAttachedContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Never reset, so injection runs at most once per instance.
     */
    public boolean injected;

    public HiltLoginFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on first attach, when the wrapper is null. It fails if a kept instance
        // is attached to a different activity than the one it was wrapped for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // onAttach(Context) in Fragment also calls onAttach(Activity) when a host activity exists,
        // so this flag stops a second inject call.
        if (!injected) {
            injected = true;
            ((HiltLoginEntryPoint) generatedComponent()).injectLoginFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((HiltLoginEntryPoint) generatedComponent()).injectLoginFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the component-aware context instead of the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // Reads super.getContext, because this class's getContext calls back into
            // injectIfNeeded.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which it takes as its delegate, so injected
        // ViewModels can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, as a plain Fragment does. Once the wrapper exists it is
        // returned instead of the base context.
        if (super.getContext() == null && !this.hasAttachedContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }
}
