/*
 * Saves the signed-in user's own friend-code QR image through the settings screen's share menu.
 * After sign-in through FriendRequestScreens, the test makes free space available in the Pictures
 * directory, taps Share and then the save item, and confirms the notice dialog. It then checks
 * Robolectric's shadow content resolver for a single insert into the external images collection.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.provider.MediaStore;

import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowStatFs;

import testing.AppRun;
import testing.SignIn;

/** The user saves the own friend code's QR image to the gallery (the device has 1 GB free). */
@RunWith(RobolectricTestRunner.class)
public class FriendCodeQrSaveTest {
    @Test
    public void ownFriendCodeQrIsSaved() {
        AppRun run = FriendRequestScreens.settings();
        // Registers the app's external Pictures directory with all 262,144 blocks free and
        // available. At Robolectric's 4096-byte block size, that is 1 GiB.
        ShadowStatFs.registerStats(AppRun.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), 262_144, 262_144, 262_144);
        // Taken before any tap so that the inserts recorded later can be read from it.
        ShadowContentResolver resolver = Shadows.shadowOf(AppRun.app().getContentResolver());
        FriendRequestScreens.tap(run, run.top().getWindow().getDecorView(), "Share");
        // The popup menu is a window of its own, so tapMenuItem searches every window root rather
        // than the top activity.
        FriendRequestScreens.tapMenuItem(run, AppRun.app().getString(R.string.Settings_Row_FriendCode_SaveQr));
        String notice = AppRun.app().getString(R.string.FriendRequest_Dialog_Alert_Save_QR_Title);
        assertTrue("notice shown", SignIn.waitFor(run, () -> FriendRequestScreens.dialogShows(run, notice)));
        // OK is searched only inside the notice's own dialog, so a button with the same label
        // elsewhere is not hit.
        FriendRequestScreens.tap(run, FriendRequestScreens.dialogWith(run, notice).getWindow().getDecorView(),
                AppRun.app().getString(R.string.Cmn_Dialog_Button_Ok));

        // Exactly one insert is expected; a second save or a retry would fail this check.
        assertTrue("saved", SignIn.waitFor(run, () -> resolver.getInsertStatements().size() == 1));
        assertEquals(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), resolver.getInsertStatements().get(0).getUri());
    }
}
