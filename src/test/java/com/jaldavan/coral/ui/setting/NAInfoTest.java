/*
 * The account row (showing the nickname) opens the account information, which shows the signed-in
 * account's screen name and nickname (from the account server's user) and opens the account site in
 * the browser.
 * From the start: the real sign-in, the main screen's settings button, then the rows as a user taps
 * them, against the stand-in server.
 */
package com.jaldavan.coral.ui.setting;

import static com.jaldavan.coral.ui.setting.SettingScreens.current;
import static com.jaldavan.coral.ui.setting.SettingScreens.find;
import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.friendcode.ui.SettingFragmentBinding;

import com.jaldavan.coral.ui.setting.na_info.NAInfoFragment;
import com.jaldavan.coral.ui.util.RowCellView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import testing.AppRun;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class NAInfoTest {

    @Test
    public void accountInformationShowsTheAccountAndOpensItsSite() {
        AppRun run = openSettings();
        // the account row shows the account's nickname
        RowCellView row = ((SettingFragmentBinding) ((SettingFragment) current(run.top())).binding).mboundView13;
        assertNotNull(SignIn.findText(row, "Rin"));
        row.performClick();
        SignIn.pass(run, Duration.ofSeconds(1));
        assertTrue(current(run.top()) instanceof NAInfoFragment);
        // screen name and nickname of the stand-in's first account
        assertNotNull(find(run, "rin@example"));
        assertNotNull(find(run, "Rin"));

        tap(run, "Open account site");
        assertFalse("nothing was opened outside the app", run.external.isEmpty());
        Intent page = run.external.get(run.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://accounts.example", page.getDataString());
    }
}
