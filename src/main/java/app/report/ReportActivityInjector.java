/*
 * Cast from the activity component by ReportActivityBase.injectActivity (listed in the DI's
 * AppComponentBase).
 */
package app.report;

public interface ReportActivityInjector {
    void injectReportActivity();
}
