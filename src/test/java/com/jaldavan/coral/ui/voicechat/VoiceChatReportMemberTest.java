/*
 * Opens the member's dialog the same way as the mute test and clicks its report button; the report
 * activity started by that click must be on top. Its intent extras carry the member's id, name and
 * image address from the server's data, and a Scene value naming the voice chat as the place of
 * the report.
 */
package com.jaldavan.coral.ui.voicechat;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import testing.AppRun;
import testing.SignIn;

/** A member's dialog in the voice chat opens the report screen for that member. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatReportMemberTest {
    @Test
    public void reportButtonOpensTheReportScreenForTheMember() {
        AppRun run = VoiceChatHost.joinFromMainScreen(null);
        VoiceChatHost.member(run, "Aki").performClick();
        SignIn.pass(run, Duration.ofSeconds(1));
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) run.top()).getSupportFragmentManager()
                .findFragmentByTag("VoiceChatMuteDialogFragment");
        dialog.requireDialog().findViewById(SignIn.id("report_button")).performClick();
        SignIn.pass(run, Duration.ofSeconds(1));

        Activity top = run.top();
        assertEquals("com.jaldavan.coral.ui.report.ReportActivity", top.getClass().getName());
        Intent intent = top.getIntent();
        // getLongExtra returns the default 0 when the extra is missing, so a missing id fails this
        // check.
        assertEquals(2001L, intent.getLongExtra("UserId", 0));
        assertEquals("Aki", intent.getStringExtra("UserName"));
        assertEquals("https://api-lp1.app.example/images/friend-aki.png", intent.getStringExtra("UserImageUri"));
        assertEquals("VoiceChat", intent.getStringExtra("Scene"));
    }
}
