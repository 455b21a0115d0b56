/*
 * Dialog fragment base that adds Hilt injection. On attach it builds a context wrapper from the
 * host context and injects once through a lazily built FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out that wrapper, so views and lookups see the fragment's component.
 * The default ViewModel factory is wrapped for Hilt view models. The injection casts this to
 * TelreVioDetailDialog, so that has to be the concrete type.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import loadingdialog.BaseCoralDialogFragment;

public abstract class HiltFragment extends BaseCoralDialogFragment implements GeneratedComponentManager {
    public android.content.ContextWrapper fragmentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasParentContext = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the activity the existing wrapper was built on; a
        // different activity fails the check.
        Preconditions.checkState(this.fragmentContextWrapper == null || FragmentComponentManager.findActivity(this.fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads share the injected flag, so injection happens only once even if
        // both run.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((TelreVioDetailDialog) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same one-time guard as the Activity overload.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((TelreVioDetailDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment instead of the plain host
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked with componentLock, and volatile publishes the manager to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once; later calls keep the first wrapper and the first flag value.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // hasParentContext is true when the getContext fix flag is disabled.
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When detached, it returns null, unless hasParentContext is set; in that case the stored
        // wrapper is returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }
}
