package com.jaldavan.coral.ui.setting.friend_request;

import static org.junit.Assert.assertTrue;

import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** A friend code the stand-in does not know shows the app's "user not found" message; nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestUnknownCodeTest {
    @Test
    public void unknownCodeShowsNotFound() {
        AppRun run = FriendRequestScreens.open();
        FriendRequestScreens.search(run, "111122223333");
        String notFound = AppRun.app().getString(R.string.Error_Dialog_FriendRequest_User_Not_Found);
        assertTrue("not-found message", SignIn.waitFor(run, () -> FriendRequestScreens.dialogShows(run, notFound)));
        assertTrue(AppRun.received("friendRequest").isEmpty());
    }
}
