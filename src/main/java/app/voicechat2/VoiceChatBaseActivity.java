package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;

public abstract class VoiceChatBaseActivity extends f.d_2 implements kc.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public VoiceChatBaseActivity() {
        // Registers the callback whose a() triggers injectActivity.
        n(new ActivityCallbackAdapter(this));
    }

    @Override
    public final Object d() {
        // Double-checked creation. The volatile field ensures at most one component manager is
        // built and all threads see it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final androidx.lifecycle.n0_2.b_2 e() {
        return hc.a_2.a(this, super.e());
    }

    public void injectActivity() {
        // Guards injection so it runs once even if the callback fires again. The cast below fails
        // unless this is a VoiceChatAcceptableActivity.
        if (this.injected) {
            return;
        }
        this.injected = true;
        VoiceChatListener listener = (VoiceChatListener) d();
        VoiceChatAcceptableActivity activity = (VoiceChatAcceptableActivity) this;
        listener.inject();
    }
}
