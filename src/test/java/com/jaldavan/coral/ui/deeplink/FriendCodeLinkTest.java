package com.jaldavan.coral.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.jaldavan.coral.ui.main.MainActivity;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;

import coral.voip.FriendCodeDeeplinkParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** Issue 6: a signed-in user opens a friend-code link: the main screen shows the friend request for that code. */
@RunWith(RobolectricTestRunner.class)
public class FriendCodeLinkTest {
    @Test
    public void friendCodeLinkLandsOnTheFriendRequestForThatCode() {
        AppRun run = SignIn.signIn();
        int before = run.started.size();
        run.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("com.jaldavan.znca://znca/friendcode/2468-1357-9024/a1b2c3?via=qr")));
        assertTrue("friend request shown", SignIn.waitFor(run, () -> request(run) != null));

        FriendCodeDeeplinkParam param = request(run).getViewModel().friendRequestContext;
        assertEquals("246813579024", param.friendCode.code);
        assertEquals("a1b2c3", param.friendCodeHash);
        assertEquals(1, param.via);
        assertTrue(run.started.get(before).get() instanceof DeeplinkActivity);
    }

    private static FriendRequestFragment request(AppRun run) {
        if (!(run.top() instanceof MainActivity)) return null;
        for (Fragment f : ((MainActivity) run.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendRequestFragment && f.getView() != null) return (FriendRequestFragment) f;
        }
        return null;
    }
}
