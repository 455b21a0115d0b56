package app.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.n0_2;

import com.jaldavan.coral.ui.report.ReportMenuFragment;

import components.ComponentHolder;
import contextfix.ContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;
import lifecycle.ViewModelFactories;
import util.ResultUtils;

/**
 * Base for the menu fragment. It wraps its context in a FragmentContextWrapper and injects the
 * fragment exactly once.
 */
public abstract class ReportMenuFragmentBase extends o_2 implements ComponentHolder {
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    public boolean injected = false;
    /**
     * Volatile plus the double-checked lock means that concurrent callers of generatedComponent
     * all share one f_2 instance.
     */
    public volatile f_2 componentManager = null;
    public final Object lock = new Object();

    /**
     * The wrapper is built only on the first call. Later calls keep it even if super.l() has
     * changed since then.
     */
    public final void initContext() {
        if (this.fragmentContext == null) {
            this.fragmentContext = new ViewComponentManager.FragmentContextWrapper(super.l(), this);
            this.contextReady = ContextFix.isDisabled(super.l());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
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
        // Returns null only when super.l() is null and contextReady is false. In every other case
        // it returns the wrapper.
        if (super.l() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.fragmentContext;
    }

    @Override
    public final void A(Activity activity) {
        S = true;
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.fragmentContext;
        // The check passes only when no wrapper exists yet or f_2.b of the wrapper is this
        // activity. A second, different activity throws.
        ResultUtils.checkState(viewComponentManager$FragmentContextWrapper == null || f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // A and B share the injected flag, so whichever runs first injects and the other skips.
        if (!this.injected) {
            this.injected = true;
            ReportMenuInjector reportMenuInjector = (ReportMenuInjector) generatedComponent();
            ReportMenuFragment reportMenuFragment = (ReportMenuFragment) this;
            reportMenuInjector.injectMenuFragment();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ReportMenuInjector reportMenuInjector = (ReportMenuInjector) generatedComponent();
            ReportMenuFragment reportMenuFragment = (ReportMenuFragment) this;
            reportMenuInjector.injectMenuFragment();
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.H(bundle);
        // The inflater is cloned so that views it inflates get the wrapped context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public ReportMenuFragmentBase() {
    }

    public ReportMenuFragmentBase(int layoutId) {
        super(layoutId);
    }
}
