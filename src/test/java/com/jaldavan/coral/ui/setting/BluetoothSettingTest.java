/*
 * The nearby-devices (Bluetooth) screen shows whether the app may connect to headsets, opens the app's
 * system settings to change it, and shows the new state when the user comes back.
 * From the start: the real sign-in, the main screen's settings button, then the rows as a user taps
 * them.
 */
package com.jaldavan.coral.ui.setting;

import static com.jaldavan.coral.ui.setting.SettingScreens.find;
import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testing.AppRun;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class BluetoothSettingTest {

    @Test
    public void bluetoothPermissionStateIsShownAndOpensTheAppSettings() {
        AppRun run = openSettings();
        Activity settings = run.top();
        tap(run, "Nearby devices (Bluetooth)");
        assertNotNull(find(run, settings.getString(R.string.BluetoothSetting_Label_Off)));
        assertNull(find(run, settings.getString(R.string.BluetoothSetting_Label_On)));

        tap(run, "Open settings");
        assertFalse("nothing was opened outside the app", run.external.isEmpty());
        Intent system = run.external.get(run.external.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + AppRun.app().getPackageName(), system.getDataString());

        // the user allows it in the system settings and comes back
        Shadows.shadowOf(AppRun.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        run.started.get(run.started.size() - 1).pause().resume();
        SignIn.pass(run, java.time.Duration.ofSeconds(1));
        assertNotNull(find(run, settings.getString(R.string.BluetoothSetting_Label_On)));
        assertNull(find(run, settings.getString(R.string.BluetoothSetting_Label_Off)));
    }
}
