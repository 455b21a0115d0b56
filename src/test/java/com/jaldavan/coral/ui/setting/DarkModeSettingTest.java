/*
 * The dark-mode choice is applied at once (On shows the screen dark, Off light, each with readable text), stored
 * where MainApplication reads it at start, and shown again.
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
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;

import app.storage.PreferenceStorage;

import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.DisplayModeCategory;
import testing.AppRun;
import testing.SignIn;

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
        assertTrue("dark screen", SignIn.waitFor(run, () -> ColorUtils.calculateLuminance(background(run)) < 0.1));
        assertTrue("readable text", ColorUtils.calculateContrast(text(run), background(run)) >= 4.5);

        back(run);
        tap(run, "Dark mode");
        DarkModeSettingFragment screen = (DarkModeSettingFragment) current(run.top());
        assertTrue(screen.binding.secondRadio.isChecked());
        assertFalse(screen.binding.thirdRadio.isChecked());

        tap(run, "Off");
        assertTrue("light screen", SignIn.waitFor(run, () -> ColorUtils.calculateLuminance(background(run)) > 0.9));
        assertTrue("readable text", ColorUtils.calculateContrast(text(run), background(run)) >= 4.5);

        tap(run, "Use system setting");
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(DisplayModeCategory.FOLLOW_SYSTEM, PreferenceStorage.Companion.getLastDisplayModeCategory());
    }

    private static int background(AppRun run) {
        return ((ColorDrawable) current(run.top()).requireView().getBackground()).getColor();
    }

    private static int text(AppRun run) {
        return ((TextView) find(run, "Use system setting")).getCurrentTextColor();
    }
}
