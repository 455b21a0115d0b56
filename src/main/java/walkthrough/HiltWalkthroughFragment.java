/*
 * Gives WalkthroughFragment Hilt injection. Attaching builds one context wrapper, lazily creates a
 * FragmentComponentManager and injects once through WalkthroughInjector. After that, getContext
 * and the layout inflater hand out wrappers that carry this fragment, and view models use a
 * wrapped default factory.
 */
package walkthrough;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;

import common.Preconditions;

import components.GeneratedComponentManagerHolder;

import contexts.ActivityContextChecker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodels.ViewModelFactoryWrapper;

public abstract class HiltWalkthroughFragment extends Fragment implements GeneratedComponentManagerHolder
{
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps injection to once per instance, although both onAttach overloads can run for one
     * attach.
     */
    public boolean injected = false;
    /**
     * Set only together with contextWrapper, so true means the wrapper already exists.
     */
    public boolean hasParentContext;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltWalkthroughFragment()
    {
        super();
    }

    public HiltWalkthroughFragment(int contentLayoutId)
    {
        super(contentLayoutId);
    }

// Override.
    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // A wrapper from an earlier attach must resolve to this same activity, so reattaching the
        // instance to another activity fails here.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureContextWrapper();

        if (!injected)
        {
            // Set before the cast and inject, so a failure there is not retried on a later attach.
            injected = true;
            ((WalkthroughInjector) generatedComponent()).inject((WalkthroughFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected)
        {
            injected = true;
            ((WalkthroughInjector) generatedComponent()).inject((WalkthroughFragment) this);
        }
    }

    @Override
    public final Context getContext()
    {
        // A detached fragment with no Activity parent gets null. When hasParentContext is true the
        // wrapper already exists, so it is still returned after detach.
        if (super.getContext() == null && !hasParentContext)
        {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context that carries this fragment.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent()
    {
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                // Rechecked inside the lock so two racing threads cannot both create a manager.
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
