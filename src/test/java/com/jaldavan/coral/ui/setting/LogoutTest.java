/*
 * Logging out signs the device out at the server, clears the stored sign-in and returns to the login screen.
 * From the start: the real sign-in, the main screen's settings button, then the rows as a user taps
 * them, against the stand-in server.
 */
package com.jaldavan.coral.ui.setting;

import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.account2.AccountModel;

import com.jaldavan.coral.ui.login.LoginActivity;
import com.jaldavan.coral.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutReturnsToLoginWithTheSignInCleared() {
        AppRun run = openSettings();
        tap(run, "Log out");
        tap(run, "Sign Out");
        SignIn.waitFor(run, () -> run.top() instanceof LoginActivity);
        assertTrue(run.top() instanceof LoginActivity);
        SignIn.waitFor(run, () -> AccountModel.Companion.getInstance().loadSavedCoralUser() == null);
        assertNull(AccountModel.Companion.getInstance().loadSavedCoralUser());
        assertFalse(AppRun.received("unregisterDevice").isEmpty());

        // a new start from the icon does not reach the main screen
        Activity top = run.launch();
        assertFalse(top instanceof MainActivity);
    }
}
