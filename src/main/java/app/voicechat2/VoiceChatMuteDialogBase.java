package app.voicechat2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import loadingdialog.BaseCoralDialogFragment;

/**
 * Base for VoiceChatMuteDialogFragment. It wraps the context and injects exactly once on whichever
 * attach callback arrives first.
 */
public abstract class VoiceChatMuteDialogBase extends BaseCoralDialogFragment implements kc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created once, around the parent context seen at that time. hasParentContext
     * stores ec.a_2.a for that context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.l();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.hasParentContext = ec.a_2.a(super.l());
        }
    }

    @Override
    public final void A(Activity activity) {
        boolean sameActivity;
        this.S = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Re-attaching to a different activity is rejected, because the wrapper stays bound to the
        // first context and would go stale.
        if (wrapper != null && dagger.hilt.android.internal.managers.f_2.b(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        s4.a_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach callbacks may run, and the flag makes only the first one inject.
        if (!this.injected) {
            this.injected = true;
            ((VoiceChatMuteDialogListener) d()).injectVoiceChatMuteDialogFragment((VoiceChatMuteDialogFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((VoiceChatMuteDialogListener) d()).injectVoiceChatMuteDialogFragment((VoiceChatMuteDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Views inflated by this dialog get the wrapper as their context rather than the plain
        // parent context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final androidx.lifecycle.n0_2.b_2 e() {
        return hc.a_2.b(this, super.e());
    }

    @Override
    public final Context l() {
        // Returns null when detached and no parent context was recorded. Otherwise it always
        // returns the wrapper, never the raw context.
        if (super.l() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
