package app.boot;

/**
 * Cast target of BootActivity's generated component; inject() runs once per activity.
 */
public interface BootActivityInjector {
    void inject();
}
