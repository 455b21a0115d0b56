/*
 * Hilt injection base for BluetoothConnectPermissionSettingFragment. On attach it wraps the host
 * context in a component-aware ContextWrapper, creates the FragmentComponentManager once and
 * injects once. getContext and the layout inflater then hand out that wrapper, and the default
 * ViewModel factory comes from Hilt. Because the wrapper is kept after creation, a later attach to
 * a different activity fails the precondition check.
 */
package ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.FragmentInjector;

/**
 * Base of {@link BluetoothConnectPermissionSettingFragment} that wires up Hilt injection.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
        super();
    }

    public InjectableFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper lets views inflated for this fragment reach its Hilt
        // component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean usesBaseContext;

    @Override
    public final Context getContext() {
        // With no host context the result is null, unless usesBaseContext is set; in that case the
        // first wrapper is still returned after detach.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // androidx's onAttach(Context) can call onAttach(Activity) from inside super.onAttach, so
        // both overloads check injected, and setting it first lets only the first pass inject.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast throws ClassCastException for any subclass other than
            // BluetoothConnectPermissionSettingFragment.
            BluetoothConnectPermissionSettingFragment fragment = (BluetoothConnectPermissionSettingFragment) this;
            injector.inject();
        }
    }

    public ContextWrapper contextWrapper;

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep the wrapper
        // bound to the first context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        //noinspection deprecation
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching, otherwise
        // checkState throws with the given message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            BluetoothConnectPermissionSettingFragment fragment = (BluetoothConnectPermissionSettingFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check is a fast path once the manager exists; the second check under the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt, which returns the factory this fragment's view
        // models use by default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
