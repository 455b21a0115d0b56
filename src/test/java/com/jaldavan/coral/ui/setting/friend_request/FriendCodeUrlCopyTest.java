package com.jaldavan.coral.ui.setting.friend_request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** The user copies the own friend code's URL (from the stand-in) to the clipboard, after the one-time notice. */
@RunWith(RobolectricTestRunner.class)
public class FriendCodeUrlCopyTest {
    @Test
    public void ownFriendCodeUrlIsCopied() {
        AppRun run = FriendRequestScreens.settings();
        // Share is looked up anywhere under the top activity's window.
        FriendRequestScreens.tap(run, run.top().getWindow().getDecorView(), "Share");
        FriendRequestScreens.tapMenuItem(run, AppRun.app().getString(R.string.Settings_Row_FriendCode_CopyUrl));
        String notice = AppRun.app().getString(R.string.FriendRequest_Dialog_Alert_Copy_URL_Title);
        // The copy waits on this notice, so the clipboard is only checked after OK.
        assertTrue("notice shown", SignIn.waitFor(run, () -> FriendRequestScreens.dialogShows(run, notice)));
        FriendRequestScreens.tap(run, FriendRequestScreens.dialogWith(run, notice).getWindow().getDecorView(),
                AppRun.app().getString(R.string.Cmn_Dialog_Button_Ok));

        ClipboardManager clipboard = (ClipboardManager) AppRun.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Polls until a clip is present, since the copy happens only after the dialog closes.
        assertTrue("copied", SignIn.waitFor(run, () -> clipboard.hasPrimaryClip()));
        // The link carries the dashed 1234-5678-9012 form, which is also the form the hash is
        // taken over.
        assertEquals("https://lounge.provider.example/friendcode/1234-5678-9012/" + FriendRequestScreens.hash("1234-5678-9012"),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
