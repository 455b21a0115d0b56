package app.report;

/**
 * Hook on the component that the menu fragment base calls once on attach.
 */
public interface ReportMenuInjector {
    void injectMenuFragment();
}
