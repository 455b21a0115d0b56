/*
 * Joins through VoiceChatHost, clicks the member's icon to open the mute dialog, which is found by
 * its fragment tag, then finds the Mute entry by its localized label and clicks it. The request
 * the server received is then read back: exactly one mute, whose body lists the member's user id
 * and names the event.
 */
package com.jaldavan.coral.ui.voicechat;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import testing.AppRun;
import testing.SignIn;

/** In the voice chat, a member's icon opens the mute dialog, and Mute tells the server to mute that member. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatMuteTest {
    @Test
    public void muteSendsTheMemberToTheServer() {
        AppRun run = VoiceChatHost.joinFromMainScreen(null);
        VoiceChatHost.member(run, "Aki").performClick();
        SignIn.pass(run, Duration.ofSeconds(1));
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) run.top()).getSupportFragmentManager()
                .findFragmentByTag("VoiceChatMuteDialogFragment");
        Dialog shown = dialog.requireDialog();
        View mute = SignIn.findText(shown.getWindow().getDecorView(),
                AppRun.app().getString(com.jaldavan.znca.R.string.VoiceChat_ActionSheet_Mute));
        mute.performClick();

        // The waitFor result is not asserted; if no request arrives, a size of 0 fails the next
        // assertion.
        SignIn.waitFor(run, () -> !AppRun.received("voipMute").isEmpty());
        List<Map<String, Object>> mutes = AppRun.received("voipMute");
        assertEquals(1, mutes.size());
        Map<?, ?> body = (Map<?, ?>) mutes.get(0).get("body");
        // The ids come back as a list, so their string form is compared.
        assertEquals("[2001]", String.valueOf(body.get("muteUserIds")));
        assertEquals("6001", String.valueOf(body.get("id")));
    }
}
