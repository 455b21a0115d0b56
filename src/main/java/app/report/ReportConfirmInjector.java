/*
 * Injection entry point that the confirm fragment base casts its component to.
 */
package app.report;

import com.jaldavan.coral.ui.report.ReportConfirmFragment;

public interface ReportConfirmInjector {
    void injectConfirmFragment(ReportConfirmFragment reportConfirmFragment);
}
