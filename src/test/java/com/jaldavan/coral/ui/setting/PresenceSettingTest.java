/*
 * The online-status choice is sent to the server, which keeps it (a second change on the same visit too), and shows again when the screen is opened anew.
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

import android.widget.RadioButton;

import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import testing.AppRun;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class PresenceSettingTest {

    @Test
    public void presenceChangeIsStoredByTheServerAndShownAgain() {
        AppRun run = openSettings();
        tap(run, "Online status");
        SelsaZaSettingFragment screen = (SelsaZaSettingFragment) current(run.top());
        // the stand-in's user shows to friends
        assertTrue(screen.binding.radioSelsaZaFriends.isChecked());

        tap(run, "No one");
        SignIn.waitFor(run, () -> !AppRun.received("permission").isEmpty());
        List<Map<String, Object>> sent = AppRun.received("permission");
        assertEquals(1, sent.size());
        assertTrue(String.valueOf(sent.get(0)), String.valueOf(sent.get(0)).contains("SELF"));
        // a second change on the same visit (sent with the etag the visit loaded) is accepted too
        tap(run, "Best friends only");
        SignIn.waitFor(run, () -> AppRun.received("permission").size() == 2);
        assertEquals(2, AppRun.received("permission").size());

        back(run);
        tap(run, "Online status");
        screen = (SelsaZaSettingFragment) current(run.top());
        RadioButton best = screen.binding.radioSelsaZaFavoriteFriends;
        SignIn.waitFor(run, best::isChecked);
        assertTrue(best.isChecked());
        assertFalse(screen.binding.radioSelsaZaFriends.isChecked());
    }
}
