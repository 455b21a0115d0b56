/*
 * Checks, without starting the app, the allow-list behind the game web screen. AllowedUrlChecker
 * decides from host and path which URLs the page may load. GameWebViewClient uses that checker to
 * keep allowed navigations in the web view and to post every other URL as a one-shot pageUriEvents
 * value. Because the Application class is the plain framework one, no app start-up runs.
 */
package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import app.gameweb.AllowedUrlChecker;
import app.gameweb.GameWebViewClient;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The allow-list the web screen rests on: what the page may load, and what goes out of it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameWebRulesTest {
    @Test
    public void allowListMatchesHostsWithWildcardsAndPathsWithTheirSubpaths() {
        // One entry is a bare host and the other a wildcard host with a path prefix. The cases
        // below show that the prefix matches itself and deeper paths, but not a longer segment
        // that starts with the same letters.
        AllowedUrlChecker checker = new AllowedUrlChecker(List.of("api.game-service.example", "*.cdn.example/assets/"));
        assertTrue(checker.isAllowed("https://api.game-service.example/pages/ink/?lang=en-US"));
        assertTrue(checker.isAllowed("https://img.cdn.example/assets/a/b.png"));
        // A path of "/assets" with no trailing slash still matches the "/assets/" entry.
        assertTrue(checker.isAllowed("https://img.cdn.example/assets"));
        // "/assetsX" shares the characters of the prefix but not the segment, so it is refused.
        assertFalse(checker.isAllowed("https://img.cdn.example/assetsX/b.png"));
        assertFalse(checker.isAllowed("https://img.cdn.example/other/b.png"));
        // A hyphen where the entry has a dot makes a different host, so this URL does not match.
        assertFalse(checker.isAllowed("https://api-game-service.example/pages/"));
        assertFalse(checker.isAllowed("https://www.example.org/"));
        // no host: the page's own scripts and about: pages
        assertTrue(checker.isAllowed("about:blank"));
    }

    @Test
    public void clientLoadsAllowedLinksAndHandsOthersOut() {
        GameWebViewClient client = new GameWebViewClient(new AllowedUrlChecker(List.of("api.game-service.example")));
        // A false result lets the web view load the URL itself, and no event is posted. The view
        // argument is null in both calls.
        assertFalse(client.shouldOverrideUrlLoading(null, request("https://api.game-service.example/pages/ink/next")));
        assertNull(client.pageUriEvents.getValue());
        // A true result means the client took the navigation over and posted the URI for the
        // screen to open outside the web view.
        assertTrue(client.shouldOverrideUrlLoading(null, request("https://www.example.org/news")));
        assertEquals(Uri.parse("https://www.example.org/news"), client.pageUriEvents.getValue().getContentIfNotHandled());
    }

    /**
     * Builds a main-frame GET request with a user gesture that is not a redirect. Only the URL
     * differs between calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
