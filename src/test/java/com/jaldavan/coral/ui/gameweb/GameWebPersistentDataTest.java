package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

/** Data the page stores (URL-encoded) comes back to it, decoded, when it asks to restore. */
@RunWith(RobolectricTestRunner.class)
public class GameWebPersistentDataTest {
    @Test
    public void storedDataIsRestored() {
        AppRun run = GameWebScreens.open(null, "Ink Arena Lounge");
        GameWebScreens.page(run, b -> b.restorePersistentData());
        assertEquals("javascript:window.onPersistentDataStore('');", GameWebScreens.web(run).getLastLoadedUrl());

        GameWebScreens.page(run, b -> b.storePersistentData("%7B%22score%22%3A%2042%7D"));
        ((GameWebActivity) run.top()).binding.webView.loadUrl("about:blank");
        GameWebScreens.page(run, b -> b.restorePersistentData());
        assertEquals("javascript:window.onPersistentDataStore('{\\u0022score\\u0022: 42}');",
                GameWebScreens.web(run).getLastLoadedUrl());
    }
}
