/*
 * Signs in, hands a game-web push payload to PushHost, and checks that one notification shows and
 * slot 0 of the cached notification list is filled. The tap is replayed by launching the intent
 * saved in the notification's content PendingIntent. When the web screen is on top, the
 * notification must be gone, slot 0 empty, and the service id must be 4001.
 */
package com.jaldavan.coral.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import app.storage.PreferenceStorage;
import testing.AppRun;
import testing.PushHost;
import testing.SignIn;

/**
 * Tapping a game-web push notification opens the deep link through DeeplinkActivity; boot
 * clears that notification and its slot in the cached notification list, and the service opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {
    @Test
    public void notificationTapClearsItAndOpensTheService() {
        AppRun run = SignIn.signIn();
        Map<String, String> data = new HashMap<>();
        data.put("type", "GWS");
        data.put("id", "news-1");
        data.put("title", "New stage");
        data.put("body", "A new stage opens today.");
        data.put("image_uri", "https://api-lp1.app.example/images/service-ink.png");
        // This id is what the web screen's service id is checked against at the end.
        data.put("game_web_service_id", "4001");
        PushHost.deliverData(data);

        ShadowNotificationManager notifications = Shadows.shadowOf(
                (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        // A filled slot 0 here proves delivery stored the entry, so the later null check shows
        // boot cleared it.
        assertNotNull(PreferenceStorage.Companion.getNotificationList()[0]);

        // getSavedIntent yields the intent the PendingIntent wraps, so launching it plays the
        // user's tap without the system notification shade.
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        run.launch(tap);
        assertTrue("web screen", SignIn.waitFor(run, () -> run.top() instanceof GameWebActivity));
        assertEquals(0, notifications.size());
        assertNull(PreferenceStorage.Companion.getNotificationList()[0]);
        assertEquals(4001L, ((GameWebService) run.top().getIntent()
                .getSerializableExtra(GameWebActivity.GAME_WEB_SERVICE_EXTRA_KEY)).id);
    }
}
