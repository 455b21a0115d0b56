/*
 * The settings screen opens from the main screen with the signed-in account, and its EULA, privacy and support rows open those pages in the browser.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {

    private static Intent lastExternal(AppRun run) {
        assertFalse("nothing was opened outside the app", run.external.isEmpty());
        return run.external.get(run.external.size() - 1);
    }

    @Test
    public void opensFromMainWithTheAccountAndOpensPagesInTheBrowser() {
        AppRun run = openSettings();
        // the signed-in user's name and friend code, from the stand-in's user
        assertNotNull(find(run, "Rin"));
        assertNotNull(find(run, "SW - 1234 - 5678 - 9012"));

        tap(run, "Terms of use");
        assertEquals("https://accounts.provider.example/term/eula/US?lang=en-US", lastExternal(run).getDataString());
        tap(run, "Privacy policy");
        assertEquals("https://accounts.example/term/privacy_policy/US?lang=en-US", lastExternal(run).getDataString());
        tap(run, "Support");
        Intent support = lastExternal(run);
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        assertEquals("https://lounge.provider.example/redirect/support?lang=en-US&country=US", support.getDataString());
        assertTrue(current(run.top()) instanceof SettingFragment);
    }
}
