/*
 * Base for the report activity. The constructor registers a context-available callback, so
 * injection through the generated component runs before the activity uses any injected members.
 */
package app.report;

import com.jaldavan.coral.ui.report.ReportActivity;
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

public abstract class ReportActivityBase extends VoiceChatBaseActivity {
    /**
     * Guards injectActivity, so the injector is called at most once for each instance.
     */
    public boolean reportFinished = false;

    public ReportActivityBase() {
        super(false);
        addOnContextAvailableListener(new ReportActivityCallback((ReportActivity) this));
    }

    @Override
    public final void injectActivity() {
        if (!this.reportFinished) {
            this.reportFinished = true;
            ReportActivityInjector reportActivityInjector = (ReportActivityInjector) generatedComponent();
            ReportActivity reportActivity = (ReportActivity) this;
            reportActivityInjector.injectReportActivity();
        }
    }
}
