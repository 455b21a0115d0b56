/*
 * Base fragment that connects Hilt injection to the home fragment. Whichever attach callback runs
 * first builds the context wrapper once, then injects through the component from c(). That
 * component's manager is created lazily under componentLock. The injected flag stops a second
 * attach from injecting again. The same wrapper is returned as the fragment's context, and the
 * inflater is cloned around a wrapper, so views inflate against a Hilt-aware context.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import com.jaldavan.coral.ui.main.home.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment extends androidx.fragment.app.o_2 implements hc.b_2 {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextSet;
    public boolean injected;

    public HiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltFragment(int resId) {
        super(resId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void A(Activity activity) {
        this.S = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition holds only when no wrapper exists yet or when the wrapper's activity is
        // the one attaching now.
        r4.a_2.t(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) c()).inject((HomeFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) c()).inject((HomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context m() {
        // Returns null only when super.m() gives null and contextSet is false. In every other case
        // the wrapper is built on demand and returned in place of super.m().
        if (super.m() == null && !this.contextSet) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public final void initContext() {
        // The wrapper is built once and kept. The activity check in A compares against this first
        // wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            this.contextSet = cc.a_2.a(super.m());
        }
    }

    @Override
    public final Object c() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final n0_2.b_2 e() {
        return ec.a_2.b(this, super.e());
    }
}
