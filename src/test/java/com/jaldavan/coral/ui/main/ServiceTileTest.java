/*
 * Signs in, waits for the Island Diary entry, clicks its list row, and checks that the next top
 * activity is GameWebActivity carrying a GameWebService with id 4002.
 */
package com.jaldavan.coral.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** A service tile on the home screen opens that service's web screen. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTileTest {
    @Test
    public void tileOpensItsService() {
        AppRun run = SignIn.signIn();
        assertTrue(SignIn.waitFor(run, () -> MainScreens.shows(run, "Island Diary")));
        // row climbs to the RecyclerView's child, so the click reaches the row's listener rather
        // than the text view.
        MainScreens.row(run, "Island Diary").performClick();
        assertTrue("web screen", SignIn.waitFor(run, () -> run.top() instanceof GameWebActivity));
        // The service arrives as a Serializable extra; a tile wired to another service would carry
        // a different id.
        assertEquals(4002L, ((GameWebService) run.top().getIntent()
                .getSerializableExtra(GameWebActivity.GAME_WEB_SERVICE_EXTRA_KEY)).id);
    }
}
