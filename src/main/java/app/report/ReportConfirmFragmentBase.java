/*
 * Base for the report confirmation fragment that connects it to Hilt. It wraps the host context so
 * lookups reach the fragment's component, creates that component lazily, and injects the fragment
 * on its first attach. Both onAttach overloads call initContext before generatedComponent.
 * getContext, onGetLayoutInflater and the view model factory all go through the component-aware
 * wrappers.
 */
package app.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaldavan.coral.ui.report.ReportConfirmFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class ReportConfirmFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Read by getContext: when true, the fragment keeps returning its wrapper even after
     * super.getContext() becomes null.
     */
    public boolean contextReady;
    public android.content.ContextWrapper fragmentContext;
    /**
     * Set before the first injection, so a repeat onAttach through either overload skips
     * injection.
     */
    public boolean injected = false;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object lock = new Object();

    public final void initContext() {
        // The wrapper is built only once, and later calls keep it even after a new attach;
        // onAttach(Activity) checks for exactly that case.
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, callers skip the lock entirely.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When the fragment is unattached and the flag is off, callers get null instead of a
        // wrapper around a null base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper viewComponentManager$FragmentContextWrapper = this.fragmentContext;
        // Fails when an earlier attach left a wrapper whose activity differs from the activity now
        // attaching.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ReportConfirmInjector reportConfirmInjector = (ReportConfirmInjector) generatedComponent();
            ReportConfirmFragment reportConfirmFragment = (ReportConfirmFragment) this;
            reportConfirmInjector.injectConfirmFragment(reportConfirmFragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ReportConfirmInjector reportConfirmInjector = (ReportConfirmInjector) generatedComponent();
            ReportConfirmFragment reportConfirmFragment = (ReportConfirmFragment) this;
            reportConfirmInjector.injectConfirmFragment(reportConfirmFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone see the wrapped context, so they can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public ReportConfirmFragmentBase() {
    }

    public ReportConfirmFragmentBase(int layoutId) {
        super(layoutId);
    }
}
