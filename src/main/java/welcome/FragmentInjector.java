/*
 * A single no-argument injection call that ComponentFragment invokes once on attach.
 */
package welcome;

public interface FragmentInjector {
    void inject();
}
