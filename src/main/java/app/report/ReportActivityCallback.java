package app.report;

import com.jaldavan.coral.ui.report.ReportActivity;

import callback.OnDoneListener;

public final class ReportActivityCallback implements OnDoneListener {
    public final ReportActivityBase activity;

    /**
     * Keeps the activity so that onDone can trigger its one-time injection.
     */
    public ReportActivityCallback(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public final void onDone() {
        this.activity.injectActivity();
    }
}
