/*
 * Keeps a spinner and a state fixed at construction and passes that state to applyState when run,
 * so the update can be posted and executed later.
 */
package app.ui;

import com.jaldavan.coral.ui.util.DelayedSpinner;

public final class DelayedSpinnerRunnableTwo implements Runnable {
    public final DelayedSpinner spinner;
    public final int state;

    public DelayedSpinnerRunnableTwo(DelayedSpinner spinner, int state) {
        this.spinner = spinner;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = DelayedSpinner.initMarker;
        DelayedSpinner target = this.spinner;
        target.applyState(this.state);
    }
}
