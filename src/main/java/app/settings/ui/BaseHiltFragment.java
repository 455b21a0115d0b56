/*
 * Fragment base that wires in Hilt injection. Both onAttach overloads first set up a
 * component-aware context wrapper and then inject once through the generated component. getContext
 * and onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager. The component
 * manager is created lazily under componentLock and shared by all of these paths.
 */
package app.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injection casts this to SelsaZaSettingFragment, so any other subclass throws
 * ClassCastException on attach.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once. When true,
     * getContext returns the wrapper even after the base context is gone.
     */
    public boolean contextIsHilt;

    /**
     * Created on the first attach or getContext call and kept afterwards, because
     * initContextWrapper never replaces it.
     */
    public android.content.ContextWrapper contextWrapper;

    /**
     * Guards injection so that re-attaching the same instance injects only once.
     */
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // On a repeat attach, the existing wrapper must resolve to the same activity; a different
        // one fails the state check below.
        if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!(this.injected)) {
            this.injected = true;
            ((SelsaZaInjector) generatedComponent()).inject((SelsaZaSettingFragment) this);
        }
    }

    /**
     * The Context overload repeats the wrapper set-up and the one-time injection but skips the
     * same-activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!(this.injected)) {
            this.injected = true;
            ((SelsaZaInjector) generatedComponent()).inject((SelsaZaSettingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned around a fresh component-aware wrapper, so views inflated through
        // it see the wrapped context.
        LayoutInflater that = super.onGetLayoutInflater(bundle);
        return that.cloneInContext(
            FragmentComponentManager.createContextWrapper(that, this)
        );
    }

    /**
     * Builds the wrapper from the base fragment context and records the fix flag, on the first
     * call only.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int flag) {
        super(flag);
    }

    /**
     * Double-checked lazy creation: the volatile field plus componentLock give one
     * FragmentComponentManager per fragment.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base Fragment factory through Hilt's DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With contextIsHilt false this returns
        // null; with it true, the stored wrapper is still returned.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
