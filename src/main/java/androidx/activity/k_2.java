package androidx.activity;

import app.ui.Debouncer;

/**
 * Runnable whose task is chosen by p; q is cast to the type that task expects.
 */
public final class k_2 implements Runnable {
    public final int p;
    public final Object q;

    public k_2(int i, Object obj) {
        this.p = i;
        this.q = obj;
    }

    @Override
    public final void run() {
        switch (this.p) {
            case 15:
            default:
                // Posted delayMillis after a Debouncer let an action through: unlocks it again.
                Debouncer.release((Debouncer) this.q);
                return;
        }
    }
}
