/*
 * The announcements row lists the server's announcements; one tapped shows its detail, whose link opens in the browser.
 * From the start: the real sign-in, the main screen's settings button, then the rows as a user taps
 * them, against the stand-in server.
 */
package com.jaldavan.coral.ui.setting;

import static com.jaldavan.coral.ui.setting.SettingScreens.back;
import static com.jaldavan.coral.ui.setting.SettingScreens.current;
import static com.jaldavan.coral.ui.setting.SettingScreens.find;
import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jaldavan.coral.ui.setting.announcement.detail.AnnouncementDetailFragment;
import com.jaldavan.coral.ui.setting.announcement.list.AnnouncementListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    private static Intent lastExternal(AppRun run) {
        assertFalse("nothing was opened outside the app", run.external.isEmpty());
        return run.external.get(run.external.size() - 1);
    }

    @Test
    public void announcementDetailShowsWhatTheListOpens() {
        AppRun run = openSettings();
        tap(run, "Announcements");
        assertTrue(String.valueOf(current(run.top())), current(run.top()) instanceof AnnouncementListFragment);
        // both of the stand-in's announcements are listed
        assertNotNull(find(run, "Maintenance"));

        tap(run, "Welcome");
        assertTrue(String.valueOf(current(run.top())), current(run.top()) instanceof AnnouncementDetailFragment);
        // the server's description, shown as the app gets it
        String shown = ((AnnouncementDetailFragment) current(run.top())).binding.descriptionTextView.getText().toString();
        assertTrue(shown, shown.contains("Thanks for joining."));
        tap(run, "Read more");
        assertEquals("https://support.example/welcome", lastExternal(run).getDataString());

        back(run);
        assertTrue(String.valueOf(current(run.top())), current(run.top()) instanceof AnnouncementListFragment);
    }
}
