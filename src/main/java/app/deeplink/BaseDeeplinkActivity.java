package app.deeplink;

import androidx.lifecycle.n0_2;

public abstract class BaseDeeplinkActivity extends f.d_2 implements kc.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseDeeplinkActivity() {
        n(new ActivityInjector(this));
    }


    @Override
    public final Object d() {
        // Double-checked lazy init: the volatile field lets the unlocked read see a built manager,
        // and the lock keeps it to one per activity.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.d();
    }


    @Override
    public final n0_2.b_2 e() {
        return hc.a_2.a(this, super.e());
    }


}
