/*
 * Feedback from the settings screen: a category, an empty text refused as the input screen checks it,
 * the text, the confirm screen and the send, which the stand-in server stores; the thank-you dialog
 * closes the feedback screens.
 * From the start: the real sign-in, the main screen's settings button, then what a user taps.
 */
package com.jaldavan.coral.ui.feedback;

import static com.jaldavan.coral.ui.setting.SettingScreens.current;
import static com.jaldavan.coral.ui.setting.SettingScreens.find;
import static com.jaldavan.coral.ui.setting.SettingScreens.navButton;
import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static com.jaldavan.coral.ui.setting.SettingScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import testing.AppRun;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackOfACategoryWithTextIsSent() {
        AppRun run = openSettings();
        tap(run, "Send feedback");
        Activity feedback = run.top();
        assertTrue(feedback instanceof FeedbackActivity);
        assertTrue(current(feedback) instanceof FeedbackMenuFragment);

        tap(run, "Friends");
        assertTrue(current(feedback) instanceof FeedbackInputFragment);
        // an empty text is refused with a dialog, and the screen stays
        navButton(run, "right_button");
        assertNotNull(find(run, "Please enter your feedback."));
        assertTrue(current(feedback) instanceof FeedbackInputFragment);
        tap(run, "OK");

        type(run, "The friend list is great.");
        navButton(run, "right_button");
        assertTrue(current(feedback) instanceof FeedbackConfirmFragment);
        assertNotNull(find(run, "The friend list is great."));
        assertNotNull(find(run, "Friends"));

        tap(run, "Send");
        SignIn.waitFor(run, () -> !AppRun.received("opinion").isEmpty());
        List<Map<String, Object>> sent = AppRun.received("opinion");
        assertEquals(1, sent.size());
        @SuppressWarnings("unchecked")
        Map<String, Object> body = (Map<String, Object>) sent.get(0).get("body");
        assertEquals("The friend list is great.", body.get("message"));
        assertEquals(2, ((Number) body.get("category")).intValue());

        SignIn.waitFor(run, () -> find(run, "Your feedback has been sent.") != null);
        tap(run, "Close");
        assertTrue(feedback.isFinishing());
    }
}
