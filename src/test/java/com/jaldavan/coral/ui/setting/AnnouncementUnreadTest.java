/*
 * Unread tracking of announcements: the settings screen marks unread announcements (the list the sign-in
 * fetched) with a badge; opening the list marks them read, and the badge is gone on return.
 * From the start: the real sign-in, the main screen's settings button, then the rows as a user taps
 * them, against the stand-in server.
 */
package com.jaldavan.coral.ui.setting;

import static com.jaldavan.coral.ui.setting.SettingScreens.back;
import static com.jaldavan.coral.ui.setting.SettingScreens.current;
import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.account.AnnouncementModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementUnreadTest {

    private static int badge(AppRun run) {
        return ((SettingFragment) current(run.top())).binding.debugSection.getVisibility();
    }

    @Test
    public void openingTheListMarksAnnouncementsRead() {
        AppRun run = openSettings();
        assertTrue(AnnouncementModel.Companion.hasUnreadAnnouncements());
        assertEquals(View.VISIBLE, badge(run));

        tap(run, "Announcements");
        SignIn.waitFor(run, () -> !AnnouncementModel.Companion.hasUnreadAnnouncements());
        assertFalse(AnnouncementModel.Companion.hasUnreadAnnouncements());

        back(run);
        assertTrue(current(run.top()) instanceof SettingFragment);
        assertEquals(View.INVISIBLE, badge(run));
    }
}
