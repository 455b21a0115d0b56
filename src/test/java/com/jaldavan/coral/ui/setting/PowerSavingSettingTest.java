/*
 * The battery screen shows the system's optimisation state for the app and opens the system's battery settings.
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

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testing.AppRun;

@RunWith(RobolectricTestRunner.class)
public class PowerSavingSettingTest {

    private static Intent lastExternal(AppRun run) {
        assertFalse("nothing was opened outside the app", run.external.isEmpty());
        return run.external.get(run.external.size() - 1);
    }

    @Test
    public void powerSavingSettingShowsTheSystemStateAndOpensItsSettings() {
        AppRun run = openSettings();
        PowerManager power = (PowerManager) AppRun.app().getSystemService(Context.POWER_SERVICE);
        Shadows.shadowOf(power).setIgnoringBatteryOptimizations(AppRun.app().getPackageName(), true);
        tap(run, "Battery optimisation");
        assertNotNull(find(run, run.top().getString(com.jaldavan.znca.R.string.Settings_PowerSaving_Off)));

        tap(run, run.top().getString(com.jaldavan.znca.R.string.Settings_PowerSaving_Change));
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, lastExternal(run).getAction());
    }
}
