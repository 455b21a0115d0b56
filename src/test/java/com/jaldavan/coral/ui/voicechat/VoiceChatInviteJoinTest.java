/*
 * Plays out an invite that arrives while the main screen is up. The test signs in, closes the
 * notification notice, then delivers a push data message whose type, id and notification fields
 * describe the invite. After the dialog's Join button is clicked, the app asks for the voice chat
 * service, which the test starts itself through VoiceChatHost, and the test then waits for the
 * model to reach CONNECTED. The library's state file is removed first, so running=1 can only come
 * from this join.
 */
package com.jaldavan.coral.ui.voicechat;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldavan.coral.models.VoiceChatModel;

import testing.AppRun;
import testing.PushHost;
import testing.SignIn;

/** An incoming invite (an "Invited" event message) shows the invite dialog, and its Join button joins that event's voice chat. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatInviteJoinTest {
    @Test
    public void inviteDialogJoinsTheVoiceChat() {
        VoiceChatHost.forgetLibraryState();
        AppRun run = SignIn.signIn(null, new File("target/screens/voicechat-invite"));
        VoiceChatHost.grantMicrophone();
        // The notification-permission notice the main screen opens first holds other dialogs back.
        FragmentActivity main = (FragmentActivity) run.top();
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CoralInformationWithTitleDialogFragment"))
                .requireDialog().findViewById(SignIn.id("close_button")).performClick();
        // Lets the notice's dismissal finish before the push arrives, so the invite dialog is not
        // held back.
        SignIn.pass(run, Duration.ofSeconds(2));
        Map<String, String> data = new HashMap<>();
        data.put("type", "Event");
        // The id names the event whose voice chat the Join button joins.
        data.put("id", "6001");
        data.put("notification", "Invited");
        PushHost.deliverData(data);
        assertTrue("invite shown", SignIn.waitFor(run,
                () -> main.getSupportFragmentManager().findFragmentByTag("VoiceChatDialogFragment") != null));
        run.picture();
        DialogFragment invite = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("VoiceChatDialogFragment");
        // Lets pending main-thread work run before the button is clicked.
        SignIn.pass(run, Duration.ofSeconds(1));
        invite.requireDialog().findViewById(SignIn.id("voipdiag_ok_but")).performClick();
        SignIn.pass(run, Duration.ofSeconds(1));

        // Join only asks for the service; the service runs once the test starts it, as the system
        // would.
        VoiceChatHost.startRequestedService();
        assertTrue("connected", SignIn.waitFor(run, () -> VoiceChatHost.state() == VoiceChatModel.VoiceChatState.CONNECTED));
        assertTrue(VoiceChatHost.nativeState().contains("running=1"));
    }
}
