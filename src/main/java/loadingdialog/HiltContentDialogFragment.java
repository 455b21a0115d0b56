/*
 * Adds Hilt injection to a dialog fragment built on BaseCoralDialogFragment. The first onAttach
 * wraps the fragment's context, builds the fragment component lazily through generatedComponent
 * and calls injectContentDialog once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment. The default ViewModel
 * factory is routed through Hilt's fragment factory.
 */
package loadingdialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.jaldavan.coral.ui.util.dialog.LoadingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for LoadingDialogFragment. It injects once on attach and hands out a wrapped
 * context so views reach the fragment's components.
 */
public abstract class HiltContentDialogFragment extends BaseCoralDialogFragment implements GeneratedComponentManager {
    /**
     * Made once from the first context seen. Later attaches must come from the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled. When true, getContext keeps returning the wrapper
     * after the fragment's own context is gone.
     */
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, because the androidx onAttach(Context) calls
     * onAttach(Activity) when there is a host activity. This flag limits injection to one run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment attached again to a different activity would still hold a wrapper for the old
        // one, so a mismatch throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContentDialogEntryPoint entryPoint = (ContentDialogEntryPoint) generatedComponent();
            // Throws ClassCastException unless this is a LoadingDialogFragment.
            LoadingDialogFragment fragment = (LoadingDialogFragment) this;
            entryPoint.injectContentDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContentDialogEntryPoint entryPoint = (ContentDialogEntryPoint) generatedComponent();
            LoadingDialogFragment fragment = (LoadingDialogFragment) this;
            entryPoint.injectContentDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see a context that wraps this fragment, so they can
        // find its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the manager once, and later calls
        // skip the lock.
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
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach, the flag is still false because no wrapper exists yet, so this
        // returns null.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
