/*
 * Starts from a signed-in session, fires a view link for game 4002, and checks the exact run of
 * screens it opens: the link screen, boot, then the main screen.
 */
package com.jaldavan.coral.ui.deeplink;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** A game link to a service without deep linking enabled (4002) opens the main screen only. */
@RunWith(RobolectricTestRunner.class)
public class DisabledServiceLinkTest {
    @Test
    public void linkToServiceWithoutDeepLinkingGoesToMainOnly() {
        AppRun run = SignIn.signIn();
        int before = run.started.size();
        run.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("com.jaldavan.znca://znca/game/4002")));
        // Waits until at least three new screens have started. Because the list below is compared
        // exactly, a fourth screen, such as a web screen, would fail it.
        SignIn.waitFor(run, () -> run.started.size() > before + 2);

        List<String> screens = new ArrayList<>();
        run.started.subList(before, run.started.size()).forEach(c -> screens.add(c.get().getClass().getSimpleName()));
        assertEquals("[DeeplinkActivity, BootActivity, MainActivity]", screens.toString());
    }
}
