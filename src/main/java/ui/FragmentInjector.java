/*
 * Entry point that the generated fragment component is cast to, used to inject
 * TelreVioDetailDialog instances.
 */
package ui;

public interface FragmentInjector {
    void inject(TelreVioDetailDialog telreVioDetailDialog);
}
