package com.jaldavan.coral.ui.setting.friend_request;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/**
 * A friend-code link opened from outside (code and hash) finds its user through the stand-in and asks to confirm the request,
 * whether it was opened by QR code, as a shared link or with no via.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendCodeLinkRequestTest {
    @Test
    public void linkFindsItsUserByCodeAndHash() {
        AppRun run = SignIn.signIn();
        for (String via : new String[] {"?via=qr", "?via=link", ""}) {
            run.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("com.jaldavan.znca://znca/friendcode/2468-1357-9024/"
                    + FriendRequestScreens.hash("2468-1357-9024") + via)));
            assertTrue("confirm dialog for the link's user" + via, SignIn.waitFor(run, () -> FriendRequestScreens.dialogShows(run, "Yuki")));
            assertTrue(FriendRequestScreens.dialogShows(run, "SW - 2468 - 1357 - 9024"));
        }
    }
}
