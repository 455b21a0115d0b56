/*
 * Signs in with a given account instead of the first (null) and has the page share a URL. The
 * age-rating refusal text must then appear in a dialog of the top activity, and no intent may
 * leave the app.
 */
package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertTrue;


import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** An age-restricted user's share of a URL is refused with the app's message, and nothing is shared. */
@RunWith(RobolectricTestRunner.class)
public class GameWebShareUrlChildTest {
    @Test
    public void childCannotShareUrls() {
        AppRun run = GameWebScreens.open("7d2b8e4f6a1c3e50", "Ink Arena Lounge");
        GameWebScreens.installShareTarget();
        GameWebScreens.page(run, b -> b.invokeNativeShareUrl(
                "%7B%22url%22%3A%22https%3A%2F%2Fapi.game-service.example%2Fpages%2Fink%2Fx%22%2C%22text%22%3A%22Look%22%7D"));
        String message = AppRun.app().getString(R.string.RatingAgeError_Sns_Label_Message);
        assertTrue("refusal shown", SignIn.waitFor(run, () -> GameWebScreens.dialogText(run, message)));
        // This is checked only after the dialog has shown, so the refusal path has already run
        // when the empty list is read as "nothing shared".
        assertTrue(run.external.isEmpty());
    }
}
