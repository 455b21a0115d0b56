/*
 * Takes the token sent as the X-ZenriVo header on the first page load. It compares that token with
 * the reply the app gives when the page calls requestZenriVo, which is a javascript: URL loaded
 * into the web view that passes the token to window.onZenriVoReceive.
 */
package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** The page asks for the web-service token and receives it through window.onZenriVoReceive. */
@RunWith(RobolectricTestRunner.class)
public class GameWebTokenTest {
    @Test
    public void pageReceivesTheToken() {
        AppRun run = GameWebScreens.open(null, "Ink Arena Lounge");
        // This is read from the initial page load, before the reply load changes the web view's
        // last-load state.
        String token = GameWebScreens.web(run).getLastAdditionalHttpHeaders().get("X-ZenriVo");
        GameWebScreens.page(run, b -> b.requestZenriVo());
        // The result of waitFor is not asserted, because the assertEquals below fails anyway if no
        // javascript: URL arrived.
        SignIn.waitFor(run, () -> GameWebScreens.web(run).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals("javascript:window.onZenriVoReceive('" + token + "');", GameWebScreens.web(run).getLastLoadedUrl());
    }
}
