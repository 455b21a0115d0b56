package com.jaldavan.coral.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** Issue 21: the child account's friend list holds its own friends (the adult among them), not itself. */
@RunWith(RobolectricTestRunner.class)
public class ChildFriendListTest {
    @Test
    public void childAccountSeesItsOwnFriends() {
        AppRun run = SignIn.signIn("7d2b8e4f6a1c3e50", null);
        String link = MainScreens.string(R.string.Home_Link_FriendList);
        assertTrue(SignIn.waitFor(run, () -> MainScreens.shows(run, link)));
        MainScreens.tapText(run, link);
        assertTrue("friend list shown", SignIn.waitFor(run, () -> MainScreens.shows(run, "Rin") && MainScreens.shows(run, "Aki")));
        assertFalse(MainScreens.shows(run, "Kai"));
        assertFalse(MainScreens.shows(run, "Mio"));
    }
}
