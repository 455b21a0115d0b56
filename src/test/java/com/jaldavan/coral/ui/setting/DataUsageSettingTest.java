/*
 * The data-usage choice gives the consent declined at sign-in, is applied at once and shows again.
 * From the start: the real sign-in, the main screen's settings button, then the rows as a user taps
 * them, against the stand-in server.
 */
package com.jaldavan.coral.ui.setting;

import static com.jaldavan.coral.ui.setting.SettingScreens.back;
import static com.jaldavan.coral.ui.setting.SettingScreens.current;
import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.media.AnalyticsConsent;

import com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

@RunWith(RobolectricTestRunner.class)
public class DataUsageSettingTest {

    @Test
    public void dataUsageChoiceIsKeptAndApplied() {
        AppRun run = openSettings();
        // the sign-in declined data usage
        assertFalse(AnalyticsConsent.isConsentGranted());
        tap(run, "Data usage");
        DataUsageSettingFragment screen = (DataUsageSettingFragment) current(run.top());
        assertFalse(screen.binding.enabledSwitch.isChecked());

        tap(run, "Apply");
        assertTrue(screen.binding.enabledSwitch.isChecked());
        assertTrue(AnalyticsConsent.isConsentGranted());

        back(run);
        tap(run, "Data usage");
        screen = (DataUsageSettingFragment) current(run.top());
        assertTrue(screen.binding.enabledSwitch.isChecked());
    }
}
