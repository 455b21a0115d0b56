/*
 * Single no-argument hook that LoginInjectionListener calls on the activity's component.
 */
package app.login.tasks;

public interface LoginInjector {
    void inject();
}
