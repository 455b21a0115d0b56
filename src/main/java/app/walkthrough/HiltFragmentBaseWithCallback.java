/*
 * Serves as the Hilt base for WalkthroughSecondPageFragment. It does the same context wrapping,
 * lazy component creation and one-time injection as HiltFragmentBase, but injects through
 * Injectable.injectMembers. Its onAttach(Context) is not final, so the subclass can extend it.
 */
package app.walkthrough;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBaseWithCallback extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by initContext and returned by getContext and the inflater wrapper after that.
     */
    public ContextWrapper fragmentContext;
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to once when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.fragmentContext;
        // Fails if an earlier wrapper belongs to a different activity, since that wrapper would
        // point at the old host.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            Injectable injectable = (Injectable) generatedComponent();
            // The cast throws a ClassCastException for any subclass other than
            // WalkthroughSecondPageFragment; injectMembers itself receives no fragment.
            WalkthroughSecondPageFragment fragment = (WalkthroughSecondPageFragment) this;
            injectable.injectMembers();
        }
    }

    /**
     * Overridable, so an override must call super to keep context wrapping and injection.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            Injectable injectable = (Injectable) generatedComponent();
            WalkthroughSecondPageFragment fragment = (WalkthroughSecondPageFragment) this;
            injectable.injectMembers();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone see the Hilt-wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        // Only runs while no wrapper exists, so the wrapper and the flag are fixed by the first
        // call.
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // component.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field lets the unlocked read see a
        // complete manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view models go through Hilt's fragment factory, which wraps the plain default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the fix flag is false.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContext();
        return this.fragmentContext;
    }
}
