/*
 * Signs in, opens a game link for service 4001 with a via=qr query, and waits for the web screen
 * to reach the top. It reads the service id and the raw query string from the web screen's
 * starting intent. It also checks the stack: the link screen is first after sign-in and the main
 * screen sits right under the web screen.
 */
package com.jaldavan.coral.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** A signed-in user opens a game link: the main screen, and that service's web screen above it. */
@RunWith(RobolectricTestRunner.class)
public class GameLinkTest {
    @Test
    public void gameLinkLandsOnThatServicesWebScreen() {
        AppRun run = SignIn.signIn();
        int before = run.started.size();
        run.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("com.jaldavan.znca://znca/game/4001?via=qr")));
        assertTrue("web screen on top: " + names(run), SignIn.waitFor(run, () -> run.top() instanceof GameWebActivity));

        Intent web = run.top().getIntent();
        assertEquals(4001L, ((GameWebService) web.getSerializableExtra(GameWebActivity.GAME_WEB_SERVICE_EXTRA_KEY)).id);
        assertEquals("via=qr", web.getStringExtra("GAME_WEB_SERVICE_QUERY_EXTRA_KEY"));
        // size - 2 is the screen started just before the web screen.
        assertTrue(run.started.get(run.started.size() - 2).get() instanceof MainActivity);
        assertTrue(run.started.get(before).get() instanceof DeeplinkActivity);
    }

    private static String names(AppRun run) {
        StringBuilder b = new StringBuilder();
        // Lists every started screen and marks finished ones, so a failed wait shows where routing
        // stopped.
        run.started.forEach(c -> b.append(c.get().getClass().getSimpleName()).append(c.get().isFinishing() ? "(finished) " : " "));
        return b.toString();
    }
}
