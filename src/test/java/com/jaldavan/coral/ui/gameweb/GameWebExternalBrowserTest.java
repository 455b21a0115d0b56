package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** A link the page asks to open in the browser goes to the browser, and the web screen stays. */
@RunWith(RobolectricTestRunner.class)
public class GameWebExternalBrowserTest {
    @Test
    public void linkOpensInTheBrowser() {
        AppRun run = GameWebScreens.open(null, "Ink Arena Lounge");
        // the page is read for a while before its link is tapped (the screen's tap interlock frees after 400 ms)
        SignIn.pass(run, Duration.ofSeconds(1));
        GameWebScreens.page(run, b -> b.openExternalBrowser("https://www.example.org/news"));
        assertTrue("browser opened", SignIn.waitFor(run, () -> !run.external.isEmpty()));
        Intent view = run.external.get(run.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.org/news", view.getDataString());
        assertTrue(run.top() instanceof GameWebActivity);
    }
}
