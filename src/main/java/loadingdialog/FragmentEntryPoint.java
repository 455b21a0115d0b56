/*
 * Declares a single no-argument injection hook, injectFragment, for a component to implement.
 */
package loadingdialog;

public interface FragmentEntryPoint {
    void injectFragment();
}
