package ui.login.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.n0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import flags.FragmentContextFlags;

import kc.b_2;

import util.ResultUtils;

import viewmodel.ViewModelFactories;

/**
 * Abstract base that injects a login fragment through its component on attach.
 */
public abstract class HiltLoginFragment extends o_2 implements b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public final Object componentLock;
    public boolean hasAttachedContext;
    /**
     * Volatile, so threads skipping the lock in d() see a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;

    public HiltLoginFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void A(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws when a reused instance is attached to a different activity than its wrapper
        // holds.
        ResultUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection looks up the component.
        injectIfNeeded();
        // Shared with B, so injection runs once even if both attach paths fire.
        if (!injected) {
            injected = true;
            ((HiltLoginEntryPoint) d()).injectLoginFragment();
        }
    }

    @Override
    public void B(Context context) {
        super.B(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((HiltLoginEntryPoint) d()).injectLoginFragment();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // The cloned inflater hands views a context tied to this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.l(), this);
            // Computed only alongside the first wrapper, and never refreshed.
            this.hasAttachedContext = FragmentContextFlags.isEnabled(super.l());
        }
    }

    @Override
    public final Object d() {
        // Lazily create the component manager once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final n0_2.b_2 e() {
        return ViewModelFactories.forFragment(this, super.e());
    }

    @Override
    public final Context l() {
        // Gives null only when there is no base context and the flag is unset. Otherwise it always
        // returns the wrapper.
        if (super.l() == null && !this.hasAttachedContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }
}
