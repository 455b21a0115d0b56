/*
 * Callback invoked by ActivityInjector once per activity, after the generated component is
 * obtained.
 */
package app.deeplink;

public interface DeeplinkListener {
    void onLaunch();
}
