/*
 * Signs in, closes the notice the main screen opens first, delivers an event push with the Invited
 * notification, and waits for the voice-chat dialog to be shown. It finishes with a picture of the
 * screen.
 */
package com.jaldavan.coral.core.services.pushnotification;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.fragment.app.FragmentActivity;

import testing.AppRun;
import testing.PushHost;
import testing.SignIn;

/** An "Invited" event message reaches the main screen, which shows the voice-chat invite for that event. */
@RunWith(RobolectricTestRunner.class)
public class EventInviteTest {
    @Test
    public void inviteMessageShowsTheVoiceChatInvite() {
        AppRun run = SignIn.signIn(null, new java.io.File("target/screens/invite"));
        // The notification-permission notice the main screen opens first holds other dialogs back.
        androidx.fragment.app.DialogFragment notice = (androidx.fragment.app.DialogFragment) ((FragmentActivity) run.top())
                .getSupportFragmentManager().findFragmentByTag("CoralInformationWithTitleDialogFragment");
        // While the notice is open, the invite dialog would be held back, so the notice is closed
        // first.
        notice.requireDialog().findViewById(SignIn.id("close_button")).performClick();
        // Two seconds of simulated time let the dismissal finish before the message arrives.
        SignIn.pass(run, java.time.Duration.ofSeconds(2));
        Map<String, String> data = new HashMap<>();
        data.put("type", "Event");
        data.put("id", "6001");
        // Invited is one of the notifications the event rules accept; 6001 is a numeric id, as
        // those rules require.
        data.put("notification", "Invited");
        PushHost.deliverData(data);
        // waitFor returns whether the condition came true in time, so the assert reports a dialog
        // that never appeared.
        assertTrue("invite shown", SignIn.waitFor(run, () -> ((FragmentActivity) run.top())
                .getSupportFragmentManager().findFragmentByTag("VoiceChatDialogFragment") != null));
        run.picture();
    }
}
