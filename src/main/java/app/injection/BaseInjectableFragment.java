/*
 * Base fragment that connects Hilt to the fragment lifecycle. It lazily builds a component manager
 * and wraps the host context and layout inflater in a ViewComponentManager$FragmentContextWrapper
 * so that inflated views resolve through the fragment's component. It also wraps the view-model
 * factory. Attaching runs through A or B: each makes sure the context wrapper exists, then injects
 * exactly once, guarded by the injected flag, by casting the generated component to
 * FragmentInjector.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.n0_2;

import com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingFragment;

import components.ComponentManager;

import contexts.ActivityContextChecker;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import state.StateChecks;

import viewmodels.ViewModelFactoryWrapper;

public abstract class BaseInjectableFragment extends o_2 implements ComponentManager {
    /**
     * Created once by ensureContextWrapper and returned from m() afterwards. A checks that it
     * still belongs to the same activity.
     */
    public ViewComponentManager$FragmentContextWrapper componentContext;
    /**
     * Declared volatile so that the double-checked locking in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    /**
     * Records whether the original context passed ActivityContextChecker.check, which lets m()
     * keep returning the wrapper after super.m() becomes null.
     */
    public boolean hasInjectedContext;
    public final Object componentLock = new Object();
    /**
     * Set before inject() is called, so whichever attach callback runs second skips injection.
     */
    public boolean injected = false;

    public BaseInjectableFragment() {
    }

    public BaseInjectableFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Cloning the inflater with the wrapper context makes the views it inflates resolve
        // through the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check avoids taking the lock once the manager exists. The second
        // check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final n0_2.b_2 e() {
        return ViewModelFactoryWrapper.wrap(this, super.e());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // The wrapper is built at most once; later calls keep the first wrapper even if the
            // host context changes.
            Context context = super.m();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.hasInjectedContext = ActivityContextChecker.check(super.m());
        }
    }

    @Override
    public final Context m() {
        // Returns null only when there is no host context and none was ever accepted; otherwise it
        // returns the wrapper, creating it on first use.
        if (super.m() != null || this.hasInjectedContext) {
            ensureContextWrapper();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final void A(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContext;
        // Fails if a wrapper already exists for a different activity, because a fragment
        // re-attached elsewhere would keep its old component.
        StateChecks.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must implement FragmentInjector. The cast below also requires this
        // fragment to be a BluetoothConnectPermissionSettingFragment; otherwise a
        // ClassCastException is thrown before injection.
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        BluetoothConnectPermissionSettingFragment fragment = (BluetoothConnectPermissionSettingFragment) this;
        injector.inject();
    }

    @Override
    public final void B(Context context) {
        // Performs the same one-time injection as A, reached through the context-based attach
        // callback; whichever callback runs first does the injecting.
        super.B(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        BluetoothConnectPermissionSettingFragment fragment = (BluetoothConnectPermissionSettingFragment) this;
        injector.inject();
    }
}
