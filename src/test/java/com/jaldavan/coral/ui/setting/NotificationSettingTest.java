/*
 * The notification screen shows the system's switch for the app and opens the app's system settings.
 * From the start: the real sign-in, the main screen's settings button, then the rows as a user taps
 * them, against the stand-in server.
 */
package com.jaldavan.coral.ui.setting;

import static com.jaldavan.coral.ui.setting.SettingScreens.find;
import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testing.AppRun;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {

    private static Intent lastExternal(AppRun run) {
        assertFalse("nothing was opened outside the app", run.external.isEmpty());
        return run.external.get(run.external.size() - 1);
    }

    @Test
    public void notificationSettingShowsTheSystemStateAndOpensItsSettings() {
        AppRun run = openSettings();
        NotificationManager notifications = (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Shadows.shadowOf(notifications).setNotificationsEnabled(false);
        tap(run, "Notifications");
        assertNotNull(find(run, run.top().getString(com.jaldavan.znca.R.string.Settings_Notification_Off)));
        assertNull(find(run, run.top().getString(com.jaldavan.znca.R.string.Settings_Notification_On)));

        tap(run, run.top().getString(com.jaldavan.znca.R.string.Settings_Notification_Change));
        Intent settings = lastExternal(run);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + AppRun.app().getPackageName(), settings.getDataString());
    }
}
