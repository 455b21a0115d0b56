/*
 * Hilt-style base of HowToStartVoiceChatFragment: builds the fragment's component lazily, hands out a
 * context (and layout inflater) bound to the fragment, wraps the default view-model factory (its view
 * model comes from the Hilt map) and injects the fragment once, on the first attach, through
 * HowToStartVoiceChatFragmentInjector.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * This is the context wrapper bound to this fragment. It is made on the first attach and kept
     * afterwards. onAttach(Activity) compares its activity with the one of any later attach.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the same attach context as the wrapper. When true, getContext keeps returning the
     * wrapper even after the plain fragment has lost its context.
     */
    public boolean disableGetContextFix;
    /**
     * The field is volatile so that the unlocked null check in generatedComponent sees a manager
     * that another thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * It is set before the cast and the injection call, so later attaches skip injection whatever
     * the first attempt did.
     */
    public boolean injected = false;

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a re-attach, componentContext is already set, and the activity it wraps must be the
        // new one. A fragment kept across an activity change fails here with
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // androidx's onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // both overloads can run in one attach. The null check in initializeComponentContext and
        // the injected flag keep that from doing the work twice.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call creates the wrapper, and the disable flag is read from the same
        // attach context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach unless the flag is set, the plain fragment has no
        // context, so null is returned rather than the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context bound to it, because the clone wraps the
        // original inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, under the
        // lock, keeps two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Injects once, whichever onAttach runs first. */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((HowToStartVoiceChatFragmentInjector) generatedComponent()).injectHowToStartVoiceChatFragment();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's wrapper serves view models from the Hilt map and hands the rest to the default
        // factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
