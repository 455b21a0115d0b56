/*
 * Registers a permanent observer on the payload cache's LiveData, then delivers three event
 * messages: one with a non-numeric id, one with an unknown notification, and one well-formed. Only
 * the well-formed message may come out, as a single payload.
 */
package com.jaldavan.coral.core.services.pushnotification;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import pushnotification.NotificationPayloadCache;
import pushnotification.VoiceChatNotificationPayload;
import pushnotification.VoipNotificationType;
import testing.PushHost;

/**
 * The rules of an event message: it reaches the event centre with its numeric id, type
 * and notification; a non-numeric id or an unknown notification drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class EventMessageRulesTest {
    @Test
    public void onlyWellFormedEventsReachTheCentre() {
        List<VoiceChatNotificationPayload> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every payload posted during the test is
        // collected into seen.
        NotificationPayloadCache.lifecycleObserver.observeForever(seen::add);
        // Idling the main looper here lets any pending delivery on the registration happen before
        // the messages are sent.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // "evt" is not a number, so this message is dropped.
        PushHost.deliverData(event("evt", "Invited"));
        // "Dismissed" is not a known notification, so this message is dropped.
        PushHost.deliverData(event("6001", "Dismissed"));
        PushHost.deliverData(event("6001", "VoipChanged"));
        PushHost.waitFor(() -> !seen.isEmpty(), "an event reaches the centre");

        // Exactly one payload proves the first two were never posted.
        assertEquals(1, seen.size());
        // The whole payload is compared by equals, so the id, the middle field and the mapped type
        // VOIP_CHANGED must all match.
        assertEquals(new VoiceChatNotificationPayload(6001L, 1, VoipNotificationType.VOIP_CHANGED), seen.get(0));
    }

    /**
     * Builds an Event-type message so that only the id and the notification vary between cases.
     */
    private static Map<String, String> event(String id, String notification) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "Event");
        data.put("id", id);
        data.put("notification", notification);
        return data;
    }
}
