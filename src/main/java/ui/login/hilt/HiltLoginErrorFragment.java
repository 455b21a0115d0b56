/*
 * Base fragment that ties itself to a Hilt fragment component. On attach it wraps the host context
 * once and builds the component lazily. It then asks the component, through
 * HiltLoginErrorEntryPoint, to inject this fragment a single time. The same wrapped context is
 * returned by getContext and given to the layout inflater, so lookups from this fragment and its
 * views reach the component.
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

public abstract class HiltLoginErrorFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until injectIfNeeded first runs, then kept for the fragment's life. onAttach(Activity)
     * checks it against the new activity.
     */
    public ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Set together with componentContext. When true, getContext keeps returning the cached wrapper
     * even after the base context is gone.
     */
    public boolean hasAttachedContext;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Never reset, so injection happens at most once per instance.
     */
    public boolean injected;

    public HiltLoginErrorFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltLoginErrorFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On first attach the wrapper is null and the check passes. A fragment reattached to a
        // different activity would still hold the old wrapper, so the check fails instead of
        // reusing it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Fragment.onAttach(Context) also calls onAttach(Activity) when a host activity exists, so
        // both overloads can run for one attach. This flag limits the inject call to one.
        if (!injected) {
            injected = true;
            ((HiltLoginErrorEntryPoint) generatedComponent()).injectLoginErrorFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((HiltLoginErrorEntryPoint) generatedComponent()).injectLoginErrorFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes views inflated for this fragment use the component
        // context, not the plain host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // super.getContext is used because this class's getContext calls injectIfNeeded and
            // would recurse.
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
        // The default factory is passed to Hilt's factory as its delegate, so Hilt can build
        // ViewModels that need injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null and the flag is false, so this returns null like
        // a plain Fragment. After attach it returns the wrapper.
        if (super.getContext() == null && !this.hasAttachedContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }
}
