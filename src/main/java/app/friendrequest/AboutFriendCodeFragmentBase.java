/*
 * Hilt base for AboutFriendCodeFragment. On attach it wraps the host context once, then runs the
 * injector once, guarded by the injected flag. getContext and onGetLayoutInflater hand out that
 * wrapped context, so lookups and inflated views see the fragment's component. The component
 * manager is created lazily under componentLock, and the view model factory goes through Hilt's
 * default fragment factory.
 */
package app.friendrequest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AboutFriendCodeFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapped host context. It is set on the first ensureComponentManager call and never replaced
     * afterwards.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so injection happens at most once per instance, whichever onAttach
     * overload runs or if both do.
     */
    public boolean injected = false;

    public AboutFriendCodeFragmentBase() {
    }

    public AboutFriendCodeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Captures super.getContext() on the first call only; a later host change is not picked up.
     * That is why onAttach(Activity) checks the activity against the existing wrapper.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the second check under componentLock stops two threads from each
        // creating a manager.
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
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // came from. A null wrapper means this is the first attach, so it passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AboutFriendCodeInjector injector = (AboutFriendCodeInjector) generatedComponent();
            AboutFriendCodeFragment fragment = (AboutFriendCodeFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AboutFriendCodeInjector injector = (AboutFriendCodeInjector) generatedComponent();
            AboutFriendCodeFragment fragment = (AboutFriendCodeFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapped context, so views inflated by this fragment resolve
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached, unless the fix flag read at wrap time reported the fix
        // disabled. In that case the wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
