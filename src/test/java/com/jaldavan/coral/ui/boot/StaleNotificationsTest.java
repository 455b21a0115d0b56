/*
 * Signs a user in, closes every screen that sign-in opened, and seeds the cached notification list
 * with one entry just over a day old and one an hour old. It then launches again and reads the
 * list back. Pruning must empty slot 0 in place rather than compact the array, so "recent" stays
 * at index 2 and the length stays 8.
 */
package com.jaldavan.coral.ui.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jaldavan.coral.core.entity.GameWebServiceNotificationList;
import com.jaldavan.coral.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.storage.PreferenceStorage;
import testing.AppRun;
import testing.SignIn;

/**
 * Each start (here a signed-in user's) prunes the cached notification list: entries a
 * day old or more are cleared, newer ones keep their slot.
 */
@RunWith(RobolectricTestRunner.class)
public class StaleNotificationsTest {
    @Test
    public void startClearsNotificationsADayOld() {
        AppRun run = SignIn.signIn();
        for (ActivityController<? extends Activity> c : run.started) {
            // Destroying the sign-in screens makes the next launch a fresh start, so boot prunes
            // the seeded list.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // Times are in seconds. 86,400 plus 60 puts "old" one minute past a day, and 3,600 puts
        // "recent" an hour back.
        long now = System.currentTimeMillis() / 1000;
        GameWebServiceNotificationList[] cached = new GameWebServiceNotificationList[8];
        cached[0] = new GameWebServiceNotificationList("old", now - 86_400 - 60);
        cached[2] = new GameWebServiceNotificationList("recent", now - 3_600);
        PreferenceStorage.Companion.setNotificationList(cached);

        run.launch();
        assertTrue(SignIn.waitFor(run, () -> run.top() instanceof MainActivity));
        GameWebServiceNotificationList[] after = PreferenceStorage.Companion.getNotificationList();
        assertNull(after[0]);
        assertEquals("recent", after[2].id);
        assertEquals(8, after.length);
    }
}
