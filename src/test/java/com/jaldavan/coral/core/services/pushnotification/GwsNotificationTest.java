/*
 * Signs in, then delivers the same game-service message twice. Exactly one notification must be
 * posted. Its title comes from the message, and its channel is derived from game_web_service_id,
 * with that service's name and the services group. Its content intent carries the service's app
 * link.
 */
package com.jaldavan.coral.core.services.pushnotification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import testing.AppRun;
import testing.PushHost;
import testing.SignIn;

/**
 * A game-service message posts one notification on that service's channel (named after
 * the service, in the services group) that opens the service's link; the same message again posts none.
 */
@RunWith(RobolectricTestRunner.class)
public class GwsNotificationTest {
    @Test
    public void messagePostsOneNotificationAndRepeatPostsNone() {
        SignIn.signIn();
        Map<String, String> data = new HashMap<>();
        data.put("type", "GWS");
        // The message id is the same in both deliveries, which is what makes the second one a
        // repeat.
        data.put("id", "news-7");
        data.put("title", "New stage");
        data.put("body", "A new stage opens today.");
        data.put("image_uri", "https://api-lp1.app.example/images/service-island.png");
        // The service id 4002 drives the channel id suffix, the channel's name and the path of the
        // link checked below.
        data.put("game_web_service_id", "4002");
        PushHost.deliverData(data);
        PushHost.deliverData(data);

        NotificationManager manager = (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = Shadows.shadowOf(manager);
        // One notification after two deliveries: the repeat posted none.
        assertEquals(1, shadow.size());
        Notification shown = shadow.getAllNotifications().get(0);
        assertEquals("New stage", shown.extras.getString(Notification.EXTRA_TITLE));
        // The channel is looked up by the id the notification carries, so it must already exist in
        // the manager.
        NotificationChannel channel = manager.getNotificationChannel(shown.getChannelId());
        assertEquals("com.jaldavan.znca.notification.gws.4002", channel.getId());
        // The message has no field holding this name, so the app must take it from the service it
        // looked up by id 4002.
        assertEquals("Island Diary", channel.getName().toString());
        assertEquals("com.jaldavan.znca.notification.group.gws", channel.getGroup());
        // The saved intent behind the content PendingIntent holds the link that tapping the
        // notification opens.
        assertEquals("com.jaldavan.znca://znca/game/4002",
                Shadows.shadowOf(shown.contentIntent).getSavedIntent().getDataString());
    }
}
