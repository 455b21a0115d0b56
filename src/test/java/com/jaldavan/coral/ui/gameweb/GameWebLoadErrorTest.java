/*
 * Signs in, clears the active network's capabilities so no usable connection is reported, then
 * taps the service tile. When the web screen is on top with a Close dialog, tapping Close must
 * finish that screen.
 */
package com.jaldavan.coral.ui.gameweb;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.jaldavan.coral.ui.setting.SettingScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testing.AppRun;
import testing.SignIn;

/** A web-service token request that fails (here: no usable network) shows the load error, whose button closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class GameWebLoadErrorTest {
    @Test
    public void failedTokenRequestShowsTheLoadErrorThatClosesTheScreen() {
        AppRun run = SignIn.signIn(null, null);
        ConnectivityManager cm = AppRun.app().getSystemService(ConnectivityManager.class);
        // This runs only after sign-in, so sign-in still had a network and only the web-service
        // token request goes without one.
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        GameWebScreens.tapTile(run, "Ink Arena Lounge");
        assertTrue("error dialog", SignIn.waitFor(run, () -> run.top() instanceof GameWebActivity
                && GameWebScreens.dialogText(run, "Close")));
        Activity web = run.top();
        SettingScreens.tap(run, "Close");
        assertTrue(web.isFinishing());
    }
}
