/*
 * Contract keyed by site domain: open a session with options, close it, and log named events with
 * a Bundle.
 */
package app.bridge;

import android.os.Bundle;

import session.SessionOptions;

public interface EventBridge {
    Session createSession(String siteDomain, SessionOptions options);
    void closeSession(String siteDomain);
    void logEvent(String siteDomain, String eventName, Bundle params);

    interface Marker {}
}
