/*
 * Signs in with a folder for run.picture, opens the friend list and opens Mio's detail dialog,
 * then taps its Lottie star. Closing the dialog with back must send a favoriteCreate request.
 * After a pull-to-refresh, Mio's row must carry the best-friend description.
 */
package com.jaldavan.coral.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jaldavan.znca.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.AppRun;
import testing.SignIn;

/**
 * A friend made a favourite in the detail dialog is stored by the server when the dialog
 * closes, and the friend list shows the mark after a refresh.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoriteToggleTest {
    @Test
    public void favouriteToggledInDetailIsStoredAndShown() {
        AppRun run = SignIn.signIn(null, new File("target/screens/favorite"));
        String link = MainScreens.string(R.string.Home_Link_FriendList);
        assertTrue(SignIn.waitFor(run, () -> MainScreens.shows(run, link)));
        MainScreens.tapText(run, link);
        assertTrue(SignIn.waitFor(run, () -> MainScreens.shows(run, "Mio")));
        MainScreens.row(run, "Mio").performClick();
        String best = MainScreens.string(R.string.FriendList_Label_BestFriend);
        // The dialog counts as open once a LottieAnimationView appears, which is the same star
        // view that is tapped below.
        assertTrue("detail dialog", SignIn.waitFor(run, () -> MainScreens.find(MainScreens.root(run),
                com.airbnb.lottie.LottieAnimationView.class) != null));
        run.picture();
        View star = MainScreens.find(MainScreens.root(run), com.airbnb.lottie.LottieAnimationView.class);
        star.performClick();
        // Waits three seconds between the tap and closing the dialog.
        SignIn.pass(run, java.time.Duration.ofSeconds(3));
        run.picture();
        ((androidx.activity.ComponentActivity) run.top()).getOnBackPressedDispatcher().onBackPressed();
        // The server request is expected only after the dialog closes, so the test waits for it
        // after the back press.
        assertTrue("stored by the server", SignIn.waitFor(run, () -> !AppRun.received("favoriteCreate").isEmpty()));
        // The refresh reloads the list so that the new favourite state can show on the row.
        MainScreens.pullToRefresh(run);
        assertTrue("shown as a favourite", SignIn.waitFor(run, () -> MainScreens.shows(run, "Mio")
                && MainScreens.described(MainScreens.row(run, "Mio"), best) != null));
        run.picture();
        assertNotNull(AppRun.received("favoriteCreate").get(0));
    }
}
