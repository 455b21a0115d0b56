/*
 * Single no-argument callback, refresh2, for implementing classes to provide.
 */
package app.qr2;

public interface Refreshable {
    void refresh2();
}
