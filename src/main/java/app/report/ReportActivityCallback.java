/*
 * Passes the activity's context-available event on to its one-shot injection: when a context
 * becomes available, the stored activity runs injectActivity.
 */
package app.report;

import com.jaldavan.coral.ui.report.ReportActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReportActivityCallback implements OnContextAvailableListener {
    public final ReportActivityBase activity;

    public ReportActivityCallback(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.activity.injectActivity();
    }
}
