/*
 * Reporting a voice-chat member: the report screens open with the member the voice chat hands over
 * (the intent its member dialog sends), a reason, an empty comment refused as the input screen checks
 * it, the comment, the confirm screen and the send, which the stand-in server stores; the done dialog
 * closes the report screens.
 * From the start: the real sign-in, then the report screens as a user taps them.
 */
package com.jaldavan.coral.ui.report;

import static com.jaldavan.coral.ui.setting.SettingScreens.current;
import static com.jaldavan.coral.ui.setting.SettingScreens.find;
import static com.jaldavan.coral.ui.setting.SettingScreens.navButton;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static com.jaldavan.coral.ui.setting.SettingScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import testing.AppRun;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void reportOfAMemberGoesThroughMenuInputAndConfirm() {
        AppRun run = SignIn.signIn();
        // what the voice chat's member dialog starts (VoiceChatAcceptableActivity, viewModel.dialogs)
        Intent member = new Intent(AppRun.app(), ReportActivity.class)
                .putExtra("UserId", 2001L)
                .putExtra("UserName", "Aki")
                .putExtra("UserImageUri", "https://api-lp1.app.example/images/friend-aki.png")
                .putExtra("Scene", "VoiceChat");
        Activity report = run.launch(member);
        assertTrue(report instanceof ReportActivity);
        assertTrue(current(report) instanceof ReportMenuFragment);
        assertNotNull(find(run, "Aki"));

        tap(run, "Advertising or spam");
        assertTrue(current(report) instanceof ReportInputFragment);
        // an empty comment is refused with a dialog, and the screen stays
        navButton(run, "right_button");
        assertNotNull(find(run, "Please tell us what happened."));
        assertTrue(current(report) instanceof ReportInputFragment);
        tap(run, "OK");

        type(run, "Posts adverts in every chat.");
        navButton(run, "right_button");
        assertTrue(current(report) instanceof ReportConfirmFragment);
        assertNotNull(find(run, "Posts adverts in every chat."));
        assertNotNull(find(run, "What happened?"));

        tap(run, "Send");
        SignIn.waitFor(run, () -> !AppRun.received("report").isEmpty());
        List<Map<String, Object>> sent = AppRun.received("report");
        assertEquals(1, sent.size());
        @SuppressWarnings("unchecked")
        Map<String, Object> body = (Map<String, Object>) sent.get(0).get("body");
        assertEquals(2001L, ((Number) body.get("id")).longValue());
        // "Advertising or spam" is category 5, sent one lower (UserModel.reportUser)
        assertEquals(4, ((Number) body.get("category")).intValue());
        assertEquals("Posts adverts in every chat.", body.get("message"));
        assertEquals("VoiceChat", body.get("scene"));

        SignIn.waitFor(run, () -> find(run, "Your report has been sent.") != null);
        tap(run, "OK");
        assertTrue(report.isFinishing());
    }
}
