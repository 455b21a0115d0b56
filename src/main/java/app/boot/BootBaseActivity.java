package app.boot;

import androidx.lifecycle.n0_2;

import dagger.hilt.android.internal.managers.a_2;

public abstract class BootBaseActivity extends f.d_2 implements kc.b_2 {
    /**
     * volatile is needed so that the unsynchronized first check never sees a partly constructed
     * manager.
     */
    public volatile a_2 componentManager;
    public boolean injected;
    public final Object lock;

    @Override // f.d_2
    public final n0_2.b_2 e() {
        return hc.a_2.a(this, super.e());
    }

    public BootBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        // lock is assigned before this registration, so d() can safely synchronize on it.
        n(new HiltInjectCallback(this));
    }

    @Override // kc.b_2
    public final Object d() {
        // Double-checked: only the first caller pays for locking, and only one a_2 is ever
        // created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.d();
    }
}
