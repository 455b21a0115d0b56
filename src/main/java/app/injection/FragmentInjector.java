/*
 * The component returned by generatedComponent() is cast to this type, and calling inject()
 * performs the fragment's injection.
 */
package app.injection;

public interface FragmentInjector {
    void inject();
}
