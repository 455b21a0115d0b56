/*
 * Opens the web screen, has the page call copyToClipboard with a code, and compares the text of
 * item 0 of the primary clip from the system clipboard service.
 */
package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

/** Text the page asks to copy lands on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class GameWebCopyTest {
    @Test
    public void pageTextIsCopied() {
        AppRun run = GameWebScreens.open(null, "Ink Arena Lounge");
        GameWebScreens.page(run, b -> b.copyToClipboard("INK-42-CODE"));
        ClipboardManager clipboard = (ClipboardManager) AppRun.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INK-42-CODE", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
