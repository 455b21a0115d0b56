/*
 * Hilt base for FriendRequestSendingSucceededDialogFragment, built on BaseDialogFragment. The
 * first of A or B to run builds a FragmentContextWrapper around super.m() and injects the dialog
 * once through SucceededDialogComponent. c hands out components from a lazily created manager, H
 * clones the inflater around a new wrapper, and m answers with the stored wrapper.
 */
package app.friendrequest.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingSucceededDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import dialog.BaseDialogFragment;

public abstract class FriendRequestSucceededDialogBase extends BaseDialogFragment implements hc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Created at most once, inside componentLock, the first time c is called.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * A and B each test and set this before injecting, so injection runs a single time.
     */
    public boolean injected = false;

    @Override
    public final void A(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // The first attach always passes, because contextWrapper is still null then.
        r4.a_2.t(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SucceededDialogComponent) c()).inject((FriendRequestSendingSucceededDialogFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SucceededDialogComponent) c()).inject((FriendRequestSendingSucceededDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.H(savedInstanceState);
        // A new wrapper is made per call, wrapping the inflater itself rather than reusing
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs before injection in both A and B, so a wrapper exists whenever c is first
            // reached from those paths.
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.m(), this);
            this.contextReady = cc.a_2.a(super.m());
        }
    }

    @Override
    public final Context m() {
        // Returns null before any context is known; after that, every call gets the same wrapper
        // object.
        if (super.m() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
