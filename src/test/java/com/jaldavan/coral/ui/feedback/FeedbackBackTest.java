/*
 * Back from the feedback input screen returns to the category menu, which stays: the menu's
 * category event, delivered again when its view comes back, opens the input screen only once.
 */
package com.jaldavan.coral.ui.feedback;

import static com.jaldavan.coral.ui.setting.SettingScreens.back;
import static com.jaldavan.coral.ui.setting.SettingScreens.current;
import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

@RunWith(RobolectricTestRunner.class)
public class FeedbackBackTest {
    @Test
    public void backFromTheInputScreenStaysOnTheMenu() {
        AppRun run = openSettings();
        tap(run, "Send feedback");
        Activity feedback = run.top();
        tap(run, "Friends");
        assertTrue(current(feedback) instanceof FeedbackInputFragment);
        back(run);
        assertTrue(current(feedback) instanceof FeedbackMenuFragment);
    }
}
