package com.jaldavan.coral.ui.setting.friend_request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.provider.Settings;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/**
 * From settings, a user finds another user by a pasted friend code, confirms and sends a request:
 * the stand-in stores it, the success dialog shows, and the request is listed in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {
    @Test
    public void findsUserByCodeAndSendsRequest() {
        AppRun run = FriendRequestScreens.open();
        // A device with animations turned off: the app shows the outcome at once instead of after a loop
        // of the sending animation (Robolectric never makes a dialog's window visible, so that animation
        // does not play here).
        for (String scale : new String[] {Settings.Global.ANIMATOR_DURATION_SCALE, Settings.Global.TRANSITION_ANIMATION_SCALE,
                Settings.Global.WINDOW_ANIMATION_SCALE}) {
            Settings.Global.putFloat(AppRun.app().getContentResolver(), scale, 0f);
        }
        // a pasted part of a code keeps its digits, with the cursor after them
        EditText field = FriendRequestScreens.codeField(run.top().getWindow().getDecorView());
        field.setText("SW-1234");
        assertEquals("1234", field.getText().toString());
        assertEquals(4, field.getSelectionStart());
        // pasted in the form the app shows codes: the field's watcher keeps its twelve digits
        FriendRequestScreens.search(run, "SW-2468-1357-9024");
        assertTrue("confirm dialog", SignIn.waitFor(run, () -> FriendRequestScreens.dialogShows(run, "Yuki")));
        assertTrue(FriendRequestScreens.dialogShows(run, "SW - 2468 - 1357 - 9024"));

        Dialog confirm = FriendRequestScreens.dialogWith(run, "Yuki");
        confirm.findViewById(SignIn.id("ok_button")).performClick();
        assertTrue("request sent", SignIn.waitFor(run, () -> !AppRun.received("friendRequest").isEmpty()));
        List<Map<String, Object>> sent = AppRun.received("friendRequest");
        assertEquals("f5a6b7c8d9e00b1c", ((Map<?, ?>) sent.get(0).get("body")).get("nsaId"));

        String sentTitle = AppRun.app().getString(com.jaldavan.znca.R.string.FriendRequest_Label_Sent);
        assertTrue("success dialog", SignIn.waitFor(run, () -> FriendRequestScreens.dialogShows(run, sentTitle)));
        FriendRequestScreens.dialogWith(run, sentTitle).findViewById(SignIn.id("ok_button")).performClick();
        assertTrue("history lists the request", SignIn.waitFor(run, () -> SignIn.findText(run.top().getWindow().getDecorView(), "Yuki (SW - 2468 - 1357 - 9024)") != null));
        assertEquals(1, AppRun.received("friendRequest").size());
    }
}
