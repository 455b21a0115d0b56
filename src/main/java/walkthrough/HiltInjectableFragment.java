/*
 * Hilt base for LoginWalkthroughFragment. The first attach wraps the host context, lazily builds a
 * FragmentComponentManager and injects once through WalkthroughComponent. From then on,
 * getContext, the layout inflater and the default view model factory all expose this fragment to
 * Hilt. Unlike onAttach(Activity), onAttach(Context) can be overridden, so a subclass that
 * overrides it must call super to keep the context wrapper and the injection.
 */
package walkthrough;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import common.Preconditions;

import components.GeneratedComponentManagerHolder;

import contexts.ActivityContextChecker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodels.ViewModelFactoryWrapper;

public abstract class HiltInjectableFragment extends Fragment implements GeneratedComponentManagerHolder
{
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards against a second injection when both onAttach overloads run.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;

// Override.
    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // Fails if this instance was attached before and its wrapper resolves to a different
        // activity.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureContextWrapper();

        if (!injected)
        {
            // The flag is set first, so a failed cast or inject is not retried on the next attach.
            injected = true;
            // The generated component must implement WalkthroughComponent, or this cast throws.
            WalkthroughComponent component = (WalkthroughComponent) generatedComponent();
            LoginWalkthroughFragment fragment = (LoginWalkthroughFragment) this;
            component.inject();
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected)
        {
            injected = true;
            WalkthroughComponent component = (WalkthroughComponent) generatedComponent();
            LoginWalkthroughFragment fragment = (LoginWalkthroughFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext()
    {
        // Returns null only when detached and hasParentContext is false. A true hasParentContext
        // implies the wrapper exists, so ensureContextWrapper never wraps a null context here.
        if (super.getContext() == null && !hasParentContext)
        {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent()
    {
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                // The second check under the lock keeps racing threads from each creating a
                // manager.
                if (componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return ViewModelFactoryWrapper.wrap(this,super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper()
    {
        if (contextWrapper == null)
        {
            contextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasParentContext = ActivityContextChecker.isActivity(super.getContext());
        }
    }

}
