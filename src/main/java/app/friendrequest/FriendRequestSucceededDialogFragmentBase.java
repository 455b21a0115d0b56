/*
 * Hilt base for FriendRequestSendingSucceededDialogFragment, built on BaseCoralDialogFragment. On
 * its first attach it wraps the host context and injects the dialog through
 * FriendRequestSucceededDialogInjector, exactly once. getContext and the layout inflater return
 * the wrapped context, and the component manager is created lazily under a lock. View models come
 * from Hilt's fragment factory, wrapped around the superclass factory.
 */
package app.friendrequest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingSucceededDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import loadingdialog.BaseCoralDialogFragment;

public abstract class FriendRequestSucceededDialogFragmentBase extends BaseCoralDialogFragment implements GeneratedComponentManager {
    /**
     * Wrapped host context, built once and reused by getContext and the layout inflater.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Volatile, so the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    /**
     * Set before inject, limiting injection to one run however many times onAttach is called.
     */
    public boolean injected = false;

    /**
     * The first call fixes the wrapper and reads the getContext fix flag from the same unwrapped
     * host context; later calls do nothing.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists, and the check inside the lock
        // stops duplicate creation.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate of Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached dialog returns null, unless the fix flag was found disabled when the wrapper
        // was built.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentManager;
        // Fails when the dialog is reattached to an activity other than the one its existing
        // wrapper belongs to; a first attach has no wrapper and passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FriendRequestSucceededDialogInjector) generatedComponent()).inject((FriendRequestSendingSucceededDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FriendRequestSucceededDialogInjector) generatedComponent()).inject((FriendRequestSendingSucceededDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapped context, so views inflated by the dialog can reach
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
