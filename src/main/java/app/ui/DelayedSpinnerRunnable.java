/*
 * Holds a DelayedSpinner and a fixed state value so the applyState call can be posted and run
 * later, on whatever thread runs this Runnable.
 */
package app.ui;

import com.jaldavan.coral.ui.util.DelayedSpinner;

public final class DelayedSpinnerRunnable implements Runnable {
    public final DelayedSpinner spinner;
    public final int state;

    public DelayedSpinnerRunnable(DelayedSpinner spinner, int state) {
        this.spinner = spinner;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = DelayedSpinner.INITIAL_VISIBILITY;
        DelayedSpinner target = this.spinner;
        target.applyVisibility(this.state);
    }
}
