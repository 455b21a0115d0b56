package pushnotification;

import androidx.lifecycle.t_2;

import channel.ActionChannel;

public final class NotificationPayloadCache {
    public static final NotificationPayloadCacheCompanion Companion = new NotificationPayloadCacheCompanion();
    /**
     * One static channel shared by every user of this class. It is built with argument 0.
     */
    public static final ActionChannel<VoiceChatNotificationPayload> payloadCache = new ActionChannel<>(0);
    /**
     * Holds the same observer object the channel exposes, read once when the class loads.
     */
    public static final t_2 lifecycleObserver = payloadCache.observer;

    public static final class NotificationPayloadCacheCompanion {
        public NotificationPayloadCacheCompanion() {
        }
    }
}
