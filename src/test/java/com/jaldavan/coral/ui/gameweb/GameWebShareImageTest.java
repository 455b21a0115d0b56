/*
 * Opens the game web screen for the first account and registers an app that takes shared text and
 * images. It then has the page call invokeNativeShare with a percent-encoded payload from the
 * bridge thread. Last, it checks that the intent the app sent outward is a chooser wrapping an
 * ACTION_SEND with the page's text and a content URI for the image.
 */
package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.AppRun;
import testing.SignIn;

/** The page shares an image: the app fetches it and offers it, with the page's text, to the device's share targets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameWebShareImageTest {
    @Test
    public void sharedImageGoesToTheChooser() {
        AppRun run = GameWebScreens.open(null, "Ink Arena Lounge");
        GameWebScreens.installShareTarget();
        GameWebScreens.page(run, b -> b.invokeNativeShare("%7B%22image_url%22%3A%22https%3A%2F%2Fapi.game-service.example%2Fimages%2F"
                + "photo-1.png%22%2C%22text%22%3A%22Look%22%2C%22hashtags%22%3A%5B%22ink%22%5D%7D"));
        // run.external collects the intents the app sends out of itself, and the share is the last
        // of them.
        assertTrue("share sheet opened", SignIn.waitFor(run, () -> !run.external.isEmpty()));
        Intent chooser = run.external.get(run.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Look", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.jaldavan.znca.provider", image.toString().substring(0, 36));
    }
}
