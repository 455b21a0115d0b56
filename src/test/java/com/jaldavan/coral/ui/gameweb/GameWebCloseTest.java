/*
 * Opens the web screen for one service, has the page call closeWebView, and checks that the web
 * screen finishes while the main screen under it stays open.
 */
package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jaldavan.coral.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

/** The page's closeWebView leaves the web screen for the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GameWebCloseTest {
    @Test
    public void closeReturnsToTheMainScreen() {
        AppRun run = GameWebScreens.open(null, "Ink Arena Lounge");
        Activity web = run.top();
        // size - 2 is the screen started just before the web screen.
        Activity below = run.started.get(run.started.size() - 2).get();
        GameWebScreens.page(run, b -> b.closeWebView());
        assertTrue(web.isFinishing());
        assertTrue(below instanceof MainActivity);
        assertFalse(below.isFinishing());
    }
}
