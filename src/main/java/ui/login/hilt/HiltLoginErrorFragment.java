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
 * Abstract base that wires a login error fragment into its component and injects it when attached.
 */
public abstract class HiltLoginErrorFragment extends o_2 implements b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    /**
     * Used only to serialise the first creation of componentManager.
     */
    public final Object componentLock;
    public boolean hasAttachedContext;
    /**
     * Volatile, so the unlocked null check in d() never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;

    public HiltLoginErrorFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltLoginErrorFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void A(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws if this instance is attached again under a different activity. The existing
        // wrapper would still point at the old one.
        ResultUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper first, so d() and l() both have a context.
        injectIfNeeded();
        // A and B can both run on one attach. The flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            ((HiltLoginErrorEntryPoint) d()).injectLoginErrorFragment();
        }
    }

    @Override
    public void B(Context context) {
        super.B(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((HiltLoginErrorEntryPoint) d()).injectLoginErrorFragment();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // Inflated views get a context wrapping this fragment, so they resolve through its
        // component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.l(), this);
            // The flag is read from the base context once, when the wrapper is first built.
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
        // Returns null before attach, unless the flag was set. Otherwise it always returns the
        // wrapper, never the base context.
        if (super.l() == null && !this.hasAttachedContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }
}
