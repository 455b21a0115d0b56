package app.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0_2;

import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Injection casts this to SelsaZaSettingFragment, so any other subclass throws
 * ClassCastException on attach.
 */
public abstract class BaseHiltFragment extends Fragment implements kc.b_2 {

    public boolean contextIsHilt;

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void A(Activity activity) {
        boolean sameActivity = true;
        this.S = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // sameActivity stays true when there is no wrapper yet or the wrapper belongs to this same
        // activity.
        if (wrapper != null && dagger.hilt.android.internal.managers.f_2.b(wrapper) != activity) {
            sameActivity = false;
        }
        s4.a_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach overloads may run; setting the flag first keeps injection to one call.
        if (!(this.injected)) {
            this.injected = true;
            ((SelsaZaInjector) d()).inject((SelsaZaSettingFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initContextWrapper();
        if (!(this.injected)) {
            this.injected = true;
            ((SelsaZaInjector) d()).inject((SelsaZaSettingFragment) this);
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater that = super.H(bundle);
        // Views inflated through this inflater get a context that wraps both the base inflater and
        // this fragment.
        return that.cloneInContext(
            new ViewComponentManager$FragmentContextWrapper(that, this)
        );
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper and the first contextIsHilt value.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.l(), this);
            contextIsHilt = ec.a_2.a(super.l());
        }
    }

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int flag) {
        super(flag);
    }

    @Override
    public final Object d() {
        // Same double-checked lazy init as the activity: one component manager per fragment even
        // if d() is called concurrently.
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
        // Null only with no base context and contextIsHilt false; once contextIsHilt is true, the
        // stored wrapper is returned even without a base context.
        if (super.l() == null && !contextIsHilt) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
