/*
 * Hilt-style base for the settings fragment: it lazily builds a component manager, injects the
 * fragment once on first attach, and hands out a context wrapper bound to this fragment. Both
 * onAttach overloads share the injected flag, so whichever runs first performs the injection and
 * the other skips it. getContext and onGetLayoutInflater both supply a FragmentContextWrapper, so
 * callers and inflated views see a fragment-bound context.
 */
package settings.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callback.ViewModelFactoryWrapper;
import app.context.ActivityContextChecker;

import com.jaldavan.coral.ui.setting.SettingFragment;

import components.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import validation.Checks;

public abstract class SettingFragmentBase extends Fragment implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Result of isActivityContext on the base context, captured when the wrapper is first built;
     * when true, getContext keeps returning the wrapper even once the base context is null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SettingFragmentBase() {
    }

    public SettingFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((SettingFragmentInjector) generatedComponent()).inject((SettingFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Rejects reattaching to a different activity: a null wrapper means this is the first
        // attach, otherwise the wrapper's activity must be the one passed in.
        Checks.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((SettingFragmentInjector) generatedComponent()).inject((SettingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapper bound to this fragment instead of the plain
        // inflater context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextInjected = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and no activity context recorded there is nothing to wrap, so null
        // is returned, as Fragment.getContext does.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }
}
