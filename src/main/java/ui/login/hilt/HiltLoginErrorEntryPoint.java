/*
 * Declares the injection call HiltLoginErrorFragment makes on its component when it first
 * attaches.
 */
package ui.login.hilt;

public interface HiltLoginErrorEntryPoint {
    void injectLoginErrorFragment();
}
