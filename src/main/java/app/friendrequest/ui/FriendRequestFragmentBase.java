/*
 * Base for FriendRequestFragment that connects it to Hilt. A and B both make sure the
 * FragmentContextWrapper exists and then inject the fragment through FriendRequestComponent, with
 * the injected flag keeping this to one time. c creates the component manager lazily with
 * double-checked locking, H wraps the inflater's context, and m returns the cached wrapper.
 */
package app.friendrequest.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class FriendRequestFragmentBase extends androidx.fragment.app.o_2 implements hc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by A and B, so the fragment is injected once no matter which of them the framework
     * calls.
     */
    public boolean injected = false;

    public FriendRequestFragmentBase() {
    }

    public FriendRequestFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void A(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // The condition given to r4.a_2.t holds on the first attach, or when the existing wrapper
        // belongs to this same activity.
        r4.a_2.t(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FriendRequestComponent) c()).injectFragment((FriendRequestFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FriendRequestComponent) c()).injectFragment((FriendRequestFragment) this);
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.H(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built only once; later calls keep the first one even if super.m()
            // changes.
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.m(), this);
            this.contextReady = cc.a_2.a(super.m());
        }
    }

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second test inside the lock stops two racing threads from each creating a
                // manager.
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
        // Null comes back only when super.m() is null and contextReady is false; once contextReady
        // is true, the wrapper is returned even without a current super.m().
        if (super.m() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
