/*
 * Base for AboutFriendCodeFragment that wires it into Hilt. Whichever of A or B runs first wraps
 * super.m() in a FragmentContextWrapper and injects the fragment once. c lazily builds a single
 * component manager under a lock, H clones the layout inflater around a new wrapper, and m returns
 * the stored wrapper instead of the raw context.
 */
package app.friendrequest.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class AboutFriendCodeFragmentBase extends androidx.fragment.app.o_2 implements hc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    /**
     * Guards creation of componentManager, so two threads calling c at the same moment still
     * create only one manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever of A and B runs second skips injection.
     */
    public boolean injected = false;

    public AboutFriendCodeFragmentBase() {
    }

    public AboutFriendCodeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void A(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // r4.a_2.t receives whether there is no wrapper yet or the wrapper was built for this same
        // activity, together with the message for a fragment reattached to a different one.
        r4.a_2.t(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AboutFriendCodeComponent component = (AboutFriendCodeComponent) c();
            // This cast throws ClassCastException for any subclass other than
            // AboutFriendCodeFragment, and its result is not passed to inject.
            AboutFriendCodeFragment fragment = (AboutFriendCodeFragment) this;
            component.inject();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AboutFriendCodeComponent component = (AboutFriendCodeComponent) c();
            AboutFriendCodeFragment fragment = (AboutFriendCodeFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.H(savedInstanceState);
        // Each call makes a new wrapper around the inflater, so views inflated through it get this
        // fragment's wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.m(), this);
            // Worked out once, from super.m(), when the wrapper is first built; m later reads it.
            this.contextReady = cc.a_2.a(super.m());
        }
    }

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock, since another thread may have created the manager
                // while this one waited.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final n0_2.b_2 e() {
        return ec.a_2.b(this, super.e());
    }

    @Override
    public final Context m() {
        // With no super.m() and contextReady false, null is returned rather than building a
        // wrapper around null.
        if (super.m() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
