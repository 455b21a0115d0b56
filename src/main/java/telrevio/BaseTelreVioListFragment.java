/*
 * Hilt base for TelreVioListFragment. On attach it builds a wrapped component context once and
 * injects the fragment through TelreVioListFragmentInjector, but only the first time. It also
 * creates one FragmentComponentManager on first use, guarded by a lock. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through that wrapper or component,
 * so inflated views and view models see the fragment's component. Subclasses must be
 * TelreVioListFragment, since injection casts this to that type.
 */
package telrevio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseTelreVioListFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapped context returned by getContext. It is created once and nothing here clears it, so it
     * stays after detach.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * True when the get-context fix is disabled; getContext then returns the wrapper even while
     * Fragment.getContext is null.
     */
    public boolean hiltInternalUseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection run once per fragment instance, whichever onAttach overload runs first and
     * however often the fragment attaches.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Attaching again to a different activity fails this check, because the stored wrapper was
        // built from the earlier context.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((TelreVioListFragmentInjector) generatedComponent()).inject((TelreVioListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((TelreVioListFragmentInjector) generatedComponent()).inject((TelreVioListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper means views inflated through it get the fragment's
        // component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            hiltInternalUseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public BaseTelreVioListFragment() {}

    public BaseTelreVioListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models requested from
        // this fragment go through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns null before attachment unless the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hiltInternalUseContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
