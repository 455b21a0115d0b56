/*
 * Follows the same flow as the image share, but through invokeNativeShareUrl. The shared URL and
 * the page's text reach the chooser's ACTION_SEND together as a single EXTRA_TEXT.
 */
package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** The page shares a URL: the app offers it to the device's share targets with the page's text. */
@RunWith(RobolectricTestRunner.class)
public class GameWebShareUrlTest {
    @Test
    public void sharedUrlGoesToTheChooser() {
        AppRun run = GameWebScreens.open(null, "Ink Arena Lounge");
        GameWebScreens.installShareTarget();
        GameWebScreens.page(run, b -> b.invokeNativeShareUrl(
                "%7B%22url%22%3A%22https%3A%2F%2Fapi.game-service.example%2Fpages%2Fink%2Fx%22%2C%22text%22%3A%22Look%22%7D"));
        assertTrue("share sheet opened", SignIn.waitFor(run, () -> !run.external.isEmpty()));
        Intent chooser = run.external.get(run.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is the URL, a newline, then the page's text.
        assertEquals("https://api.game-service.example/pages/ink/x\nLook", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
