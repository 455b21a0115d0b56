/*
 * Sends game-service data messages through PushHost and checks two things: the notifications held
 * by Robolectric's NotificationManager shadow, and the eight-entry list in PreferenceStorage,
 * whose index is the notification id. The steps share that list and run in order, each relying on
 * what the previous one stored, while cancelAll clears only the shown notifications.
 */
package com.jaldavan.coral.core.services.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.NotificationManager;
import android.content.Context;

import com.jaldavan.coral.core.entity.GameWebServiceNotificationList;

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
 * The rules of a game-service message: a required entry missing drops it; an unknown
 * service posts on the shared channel; an id stored more than a day ago counts as new; with every
 * slot taken the oldest is reused (the slot is the notification id).
 */
@RunWith(RobolectricTestRunner.class)
public class GwsRulesTest {
    @Test
    public void messageRules() {
        SignIn.signIn();
        NotificationManager manager = (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shown = Shadows.shadowOf(manager);
        // Seconds, the unit the stored entries use: 90,000 s is 25 hours, past the day of 86,400
        // s.
        long now = System.currentTimeMillis() / 1000;

        Map<String, String> noTitle = message("news-1", "4001");
        noTitle.remove("title");
        PushHost.deliverData(noTitle);
        assertEquals(0, shown.size());
        // The dropped message takes no slot either, so the next message still gets slot 0.
        assertNull(PreferenceStorage.Companion.getNotificationList()[0]);

        PushHost.deliverData(message("news-2", "9999"));
        // A service id with no channel of its own falls to the shared channel, and the message
        // shows as id 0 from the first free slot.
        assertEquals("com.jaldavan.znca.notification.others", shown.getNotification(null, 0).getChannelId());

        GameWebServiceNotificationList[] slots = new GameWebServiceNotificationList[8];
        slots[0] = new GameWebServiceNotificationList("news-3", now - 90_000);
        // live-1 to live-7 are stored 999 down to 993 seconds ago, so live-1 in slot 1 is the
        // oldest of them.
        for (int i = 1; i < 8; i++) slots[i] = new GameWebServiceNotificationList("live-" + i, now - 1000 + i);
        PreferenceStorage.Companion.setNotificationList(slots);
        manager.cancelAll();
        // Its stored entry is over a day old, so it counts as new and shows again as id 0.
        PushHost.deliverData(message("news-3", "4001"));
        assertEquals("news-3", PreferenceStorage.Companion.getNotificationList()[0].id);
        assertNotNull(shown.getNotification(null, 0));

        manager.cancelAll();
        PushHost.deliverData(message("news-4", "4001"));
        // Slot 0 now holds a fresh time, so the oldest is slot 1 (now - 999): news-4 replaces
        // live-1 and slot 2 is left alone.
        assertEquals("news-4", PreferenceStorage.Companion.getNotificationList()[1].id);
        assertEquals("live-2", PreferenceStorage.Companion.getNotificationList()[2].id);
        assertNotNull(shown.getNotification(null, 1));
        assertEquals(1, shown.size());
    }

    private static Map<String, String> message(String id, String serviceId) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "GWS");
        data.put("id", id);
        data.put("title", "Title " + id);
        data.put("body", "Body " + id);
        data.put("image_uri", "https://api-lp1.app.example/images/service-ink.png");
        data.put("game_web_service_id", serviceId);
        return data;
    }
}
