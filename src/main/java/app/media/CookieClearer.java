/*
 * Fetches the process-wide WebView CookieManager when constructed and removes all of its cookies
 * on request, passing no completion callback.
 */
package app.media;

import android.webkit.CookieManager;

public final class CookieClearer {

    public final CookieManager cookieManager;

    {
        CookieManager instance = CookieManager.getInstance();
        this.cookieManager = instance;
    }

    public final void clearCookies() {
        this.cookieManager.removeAllCookies(null);
    }
}
