/*
 * Hilt base for FriendRequestFragment. On its first attach it wraps the host context and injects
 * the fragment through FriendRequestFragmentInjector, guarded by the injected flag. The component
 * manager is built lazily under a lock, and the wrapper is exposed through getContext and the
 * layout inflater. View models come from Hilt's fragment factory layered over the default one.
 */
package app.friendrequest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FriendRequestFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created on the first ensureComponentManager call and kept for the life of the fragment.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Volatile pairs with the locked second check, so other threads never see a half-built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    /**
     * Flipped before inject runs, so a second onAttach does not inject again.
     */
    public boolean injected = false;

    public FriendRequestFragmentBase() {
    }

    public FriendRequestFragmentBase(int i) {
        super(i);
    }

    /**
     * Reads super.getContext(), the unwrapped host context, because this class's getContext
     * returns the wrapper itself.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // A cheap unlocked check runs first; the lock is taken only while the manager is still
        // null.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentManager;
        // Guards against reuse across activities. A fragment reattached to a new activity would
        // otherwise keep a wrapper around the old one, so it fails here instead.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FriendRequestFragmentInjector) generatedComponent()).inject((FriendRequestFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FriendRequestFragmentInjector) generatedComponent()).inject((FriendRequestFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapped context, so Hilt views inside can
        // reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment reports null, as a plain Fragment does, unless the fix flag read at
        // wrap time was disabled.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
