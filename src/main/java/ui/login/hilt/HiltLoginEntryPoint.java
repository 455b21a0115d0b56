/*
 * Declares the injection call HiltLoginFragment makes on its component when it first attaches.
 */
package ui.login.hilt;

public interface HiltLoginEntryPoint {
    void injectLoginFragment();
}
