/*
 * Throttles actions on the main thread using a pending flag and a fixed 400 ms handler delay.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class Debouncer {
    public final long delayMillis = 400;
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    // The names callers use for the same flag and delay.
    public final AtomicBoolean isLocked = pending;
    public final AtomicBoolean locked = pending;
    public final AtomicBoolean isBusy = pending;
    public final long intervalMillis = delayMillis;
    public final long lockDuration = delayMillis;

    public Debouncer(int i) {
    }

    public Debouncer() {
        this(0);
    }

    /**
     * Clearing every handler callback also cancels any runnable posted by runIfIdle, so the delay
     * restarts from this call.
     */
    public static void restartTimer(Debouncer debouncer) {
        long j = debouncer.delayMillis;
        if (!(j > 0)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        debouncer.handler.removeCallbacksAndMessages(null);
        debouncer.pending.set(true);
        debouncer.handler.postDelayed(new androidx.activity.m_2(14, debouncer), j);
    }

    public final boolean runIfIdle(Function0<?> action) {
        // compareAndSet checks and claims the flag in one atomic step. While pending is true,
        // calls skip the action and return false.
        if (!this.pending.compareAndSet(false, true)) {
            return false;
        }
        action.invoke();
        this.handler.postDelayed(new androidx.activity.k_2(15, this), this.delayMillis);
        return true;
    }

    public final boolean runOnce(Function0<?> action) {
        return runIfIdle(action);
    }

    public final boolean runExclusively(Function0<?> action) {
        return runIfIdle(action);
    }

    public final boolean execute(Function0<?> action) {
        return runIfIdle(action);
    }

    public final boolean run(Function0<?> action) {
        return runIfIdle(action);
    }

    /** Unlocks the debouncer, so the next action goes through. */
    public static void release(Debouncer debouncer) {
        debouncer.pending.set(false);
    }
}
