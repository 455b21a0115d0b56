/*
 * The dark-mode choice is applied at once, stored where MainApplication reads it at start, and shown again.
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

import androidx.appcompat.app.AppCompatDelegate;

import app.storage.PreferenceStorage;

import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.DisplayModeCategory;
import testing.AppRun;

@RunWith(RobolectricTestRunner.class)
public class DarkModeSettingTest {

    @After
    public void dayMode() {
        // the night mode is process-wide state that outlives the test
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void darkModeChoiceIsKeptAndApplied() {
        AppRun run = openSettings();
        tap(run, "Dark mode");
        tap(run, "On");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(DisplayModeCategory.DARK_MODE, PreferenceStorage.Companion.getLastDisplayModeCategory());

        back(run);
        tap(run, "Dark mode");
        DarkModeSettingFragment screen = (DarkModeSettingFragment) current(run.top());
        assertTrue(screen.binding.secondRadio.isChecked());
        assertFalse(screen.binding.thirdRadio.isChecked());

        tap(run, "Use system setting");
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(DisplayModeCategory.FOLLOW_SYSTEM, PreferenceStorage.Companion.getLastDisplayModeCategory());
    }
}
