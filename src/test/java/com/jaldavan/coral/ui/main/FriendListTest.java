/*
 * Signs in, opens the friend list from the home link and waits until all four friends show. It
 * then checks each row for the online presence text and the best-friend text. A non-null result
 * from described means the row carries that text, and null means it does not.
 */
package com.jaldavan.coral.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListFragment;
import com.jaldavan.znca.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.AppRun;
import testing.SignIn;

/** The home screen's "Friend list" link opens the list of online and offline friends, each marked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FriendListTest {
    @Test
    public void friendListShowsOnlineAndOfflineFriends() {
        AppRun run = SignIn.signIn(null, new File("target/screens/friends"));
        String link = MainScreens.string(R.string.Home_Link_FriendList);
        assertTrue(SignIn.waitFor(run, () -> MainScreens.shows(run, link)));
        MainScreens.tapText(run, link);
        // All four names are awaited together, so no row is checked before the list has filled.
        assertTrue("friend list shown", SignIn.waitFor(run, () -> MainScreens.shows(run, "Sora")
                && MainScreens.shows(run, "Kai") && MainScreens.shows(run, "Aki") && MainScreens.shows(run, "Mio")));
        run.picture();
        String online = MainScreens.string(R.string.FriendDetails_Label_Presence_Online);
        String best = MainScreens.string(R.string.FriendList_Label_BestFriend);
        assertNotNull("Aki online", MainScreens.described(MainScreens.row(run, "Aki"), online));
        assertNull("Sora offline", MainScreens.described(MainScreens.row(run, "Sora"), online));
        assertNotNull("Kai a favourite", MainScreens.described(MainScreens.row(run, "Kai"), best));
        assertNull("Mio no favourite", MainScreens.described(MainScreens.row(run, "Mio"), best));
    }
}
