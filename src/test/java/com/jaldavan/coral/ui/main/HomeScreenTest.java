/*
 * Signs in, then waits until the home screen shows the online-friends label, both friend names and
 * both service names, and takes a picture only once all of them appear.
 */
package com.jaldavan.coral.ui.main;

import static org.junit.Assert.assertTrue;

import com.jaldavan.znca.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.AppRun;
import testing.SignIn;

/** After the sign-in the home screen shows the stand-in's online friends (with their count) and its services. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    @Test
    public void homeShowsOnlineFriendsAndServices() {
        AppRun run = SignIn.signIn(null, new File("target/screens/home"));
        // The label is built from the app's string resource with the count 2, so it follows the
        // resource text; that count has to match the two friend names checked below.
        String label = MainScreens.string(R.string.Home_Label_Friend_Online, 2);
        // waitFor gets the whole conjunction as one lambda, so each evaluation checks all five
        // texts together and a single missing text makes it false.
        assertTrue("online friends and services shown", SignIn.waitFor(run, () -> MainScreens.shows(run, label)
                && MainScreens.shows(run, "Aki") && MainScreens.shows(run, "Mio")
                && MainScreens.shows(run, "Ink Arena Lounge") && MainScreens.shows(run, "Island Diary")));
        // Reached only after the assertion passes, so the picture is of the home screen in the
        // checked state.
        run.picture();
    }
}
