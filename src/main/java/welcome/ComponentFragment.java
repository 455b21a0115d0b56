package welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.n0_2;

import com.jaldavan.coral.ui.login.welcome.WelcomeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import kc.b_2;

/**
 * Wraps the fragment context and injects only once. Because A and B cast this to WelcomeFragment,
 * any other subclass fails with ClassCastException on attach.
 */
public abstract class ComponentFragment extends o_2 implements b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentFragment() {
    }

    public ComponentFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void A(Activity activity) {
        this.S = true;
        // Attaching under a different Context fails here, because the wrapper built on the first
        // attach is reused.
        s4.a_2.j(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        // Both attach paths inject, and the flag makes injection happen once, whichever path runs
        // first.
        if (!injected) {
            injected = true;
            FragmentInjector bindings = ((FragmentInjector) d());
            WelcomeFragment f = (WelcomeFragment) this;
            bindings.inject();

        }
    }

    @Override
    public void B(Context context) {
        super.B(context);

        injectIfNeeded();
        if (!injected) {
            injected = true;
            FragmentInjector bindings = ((FragmentInjector) d());
            WelcomeFragment f = (WelcomeFragment) this;
            bindings.inject();

        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // Views inflated here get a context that wraps this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.l();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            contextReady = ec.a_2.a(super.l());
        }
    }

    @Override
    public final Object d() {
        // This is double-checked locking. componentManager is volatile, so the unlocked read sees
        // a fully built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final n0_2.b_2 e() {
        return hc.a_2.b(this, super.e());
    }

    @Override
    public final Context l() {
        if (super.l() == null && !contextReady) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }
}
