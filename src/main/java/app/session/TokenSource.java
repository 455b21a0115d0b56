/*
 * Contract for a String token that can be refreshed, cleared, read directly, or obtained as an
 * i_2.
 */
package app.session;

import h5.i_2;

public interface TokenSource {

    void refresh();

    void clear();

    i_2<String> getTokenFlow();

    String getToken();
}
