/*
 * Cancelling the logout dialog keeps the user signed in and sends nothing.
 * From the start: the real sign-in, the main screen's settings button, then the rows as a user taps
 * them, against the stand-in server.
 */
package com.jaldavan.coral.ui.setting;

import static com.jaldavan.coral.ui.setting.SettingScreens.current;
import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.account2.AccountModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

@RunWith(RobolectricTestRunner.class)
public class LogoutCancelTest {

    @Test
    public void logoutCancelledStaysSignedIn() {
        AppRun run = openSettings();
        tap(run, "Log out");
        tap(run, "Cancel");
        assertTrue(current(run.top()) instanceof SettingFragment);
        assertNotNull(AccountModel.Companion.getInstance().loadSavedCoralUser());
        assertTrue(AppRun.received("unregisterDevice").isEmpty());
    }
}
