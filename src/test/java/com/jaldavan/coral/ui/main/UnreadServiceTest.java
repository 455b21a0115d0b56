package com.jaldavan.coral.ui.main;

import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.PushHost;
import testing.SignIn;

/**
 * A game-service message flagged unread marks that service's tile when the home
 * screen comes back, and the home screen then renames each game-service notification channel (the
 * messaging service's ids) after the service's current name.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreadServiceTest {
    @Test
    public void unreadMessageMarksTileAndChannelsFollowServiceNames() {
        // A channel left by an earlier run, under the service's old name.
        NotificationManager manager = (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(
                "com.jaldavan.znca.notification.gws.4002", "Old name", NotificationManager.IMPORTANCE_DEFAULT));
        AppRun run = SignIn.signIn();
        assertTrue(SignIn.waitFor(run, () -> MainScreens.shows(run, "Ink Arena Lounge")));
        assertTrue("no badge yet", !badge(run).isShown());

        Map<String, String> data = new HashMap<>();
        data.put("type", "GWS");
        data.put("id", "news-9");
        data.put("title", "New stage");
        data.put("body", "A new stage opens today.");
        data.put("image_uri", "https://api-lp1.app.example/images/service-ink.png");
        data.put("game_web_service_id", "4001");
        data.put("unread_flag", "true");
        PushHost.deliverData(data);
        run.started.get(run.started.size() - 1).pause().stop().start().resume();

        assertTrue("badge shown", SignIn.waitFor(run, () -> badge(run).isShown()));
        assertTrue("channel renamed", SignIn.waitFor(run, () -> "Island Diary".contentEquals(
                manager.getNotificationChannel("com.jaldavan.znca.notification.gws.4002").getName())));
    }

    private static View badge(AppRun run) {
        return MainScreens.row(run, "Ink Arena Lounge").findViewById(SignIn.id("game_web_service_badge_image_view"));
    }
}
