/*
 * Base fragment that sets up Hilt injection for HomeFragment. On attach it wraps the host context,
 * lazily builds a FragmentComponentManager and injects the fragment once. getContext and the
 * layout inflater both hand out that wrapped context, and the default ViewModel factory is routed
 * through Hilt's fragment factory. Any subclass must be a HomeFragment, because injection casts
 * this to that type.
 */
package app.ui.shape;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaldavan.coral.ui.main.home.HomeFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked lock in generatedComponent sees a fully built manager
     * across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds the result of the get-context-fix flag check. When true, getContext skips the early
     * null return after the parent context is gone.
     */
    public boolean parentContextChecked;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here, because the existing wrapper is tied to
        // the first context.
        Preconditions.checkState(
                this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        // Inject only once per instance
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) this.generatedComponent()).inject((HomeFragment) this);
        }
    }

    /**
     * Returns an inflater whose context is wrapped for this fragment.
     *
     * @param bundle the saved instance state
     * @return the layout inflater
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper means views inflated through this fragment's inflater carry the
        // Hilt context wrapper instead of the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public HiltFragment() {
        this.componentLock = new Object();
        this.parentContextChecked = false;
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.parentContextChecked = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is created once, on first attach or first getContext, and kept after
            // that. The fix flag is read at the same moment from the same parent context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Double-checked locking so the component manager is created only once
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Set before inject runs, so neither onAttach overload injects the same instance twice.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that ViewModels requested without an explicit
        // factory can still be Hilt-injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.parentContextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Inject only once per instance
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) this.generatedComponent()).inject((HomeFragment) this);
        }
    }
}
