/*
 * Base fragment wired into Hilt. It builds a FragmentComponentManager on first use, and both
 * onAttach overloads wrap the base context once in a FragmentContextWrapper. Views inflated
 * through onGetLayoutInflater get a wrapper tied to this fragment. On the first attach only, the
 * component from d() is cast to Refreshable and refreshed. getContext hands out the wrapper
 * instead of the raw context, and can return null while the fragment is detached.
 */
package app.voicechat2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaldavan.coral.ui.voicechat.VoiceChatScreenFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A fragment base class that supports dagger injection of itself and its views.
 */
public abstract class VoiceChatBaseFragment2 extends Fragment implements kc.b_2 {

    /**
     * Volatile, so the double-checked locking in d() never lets another thread see a half-built
     * manager. componentLock is the lock that guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set once in inject() from ec.a_2.a of the base context. When true, getContext still returns
     * the wrapper after the base context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Makes the injector's refresh run at most once per fragment instance, even when the fragment
     * is attached again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity plugin) {
        super.onAttach(plugin);

        s4.a_2.j(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == plugin, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();

        if (!injected) {
            injected = true;
            // d() builds the component manager if needed. Its result is cast to Refreshable, so a
            // component that does not implement it throws ClassCastException here.
            Refreshable injector = (Refreshable) d();
            VoiceChatScreenFragment fragment = (VoiceChatScreenFragment) this;
            injector.refresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        inject();

        if (!injected) {
            injected = true;
            Refreshable injector = (Refreshable) d();
            VoiceChatScreenFragment fragment = (VoiceChatScreenFragment) this;
            injector.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper tied to this fragment, so views
        // inflated through it get the fragment's wrapped context.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    // Wraps the base context once so that views inflated by this fragment can be injected.
    public final void inject() {
        // Only the first call builds the wrapper. Later calls keep it, so the wrapper stays tied
        // to the first base context seen.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper((Context)super.getContext(), this);
            disableGetContextFix = ec.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object d() {
        // The read outside the lock skips locking once the manager exists. The second read inside
        // the lock keeps two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Return null context unless we need to return non-null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // inject() does nothing once the wrapper exists, so this only builds it when getContext is
        // called before any onAttach has done so.
        inject();
        return contextWrapper;
    }
}
