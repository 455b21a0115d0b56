/*
 * Hook on the component that the input fragment base calls once on attach.
 */
package app.report;

public interface ReportInputInjector {
    void injectInputFragment();
}
