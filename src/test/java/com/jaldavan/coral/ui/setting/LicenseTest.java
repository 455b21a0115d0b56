/*
 * The licences row opens the licence screen, which shows the bundled licences page; its back button closes it.
 * From the start: the real sign-in, the main screen's settings button, then the rows as a user taps
 * them, against the stand-in server.
 */
package com.jaldavan.coral.ui.setting;

import static com.jaldavan.coral.ui.setting.SettingScreens.back;
import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.jaldavan.coral.ui.setting.license.LicenseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testing.AppRun;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    @Test
    public void licencesPageShowsTheBundledLicences() {
        AppRun run = openSettings();
        tap(run, "Open source licences");
        Activity top = run.top();
        assertTrue(top instanceof LicenseActivity);
        WebView web = top.findViewById(SignIn.id("license_web_view"));
        assertEquals("file:///android_asset/licenses.html", Shadows.shadowOf(web).getLastLoadedUrl());

        top.findViewById(SignIn.id("left_button")).performClick();
        run.settle();
        assertTrue(top.isFinishing());
    }
}
