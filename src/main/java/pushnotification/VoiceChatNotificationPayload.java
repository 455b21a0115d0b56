/*
 * Immutable value pairing a notification id, an int event type and a VoipNotificationType.
 * Equality, hashing and text all use these three fields.
 */
package pushnotification;

public final class VoiceChatNotificationPayload {
    public final VoipNotificationType notification;
    public final long notificationId;
    public final int type;

    public VoiceChatNotificationPayload(long id, int type, VoipNotificationType voipNotificationType) {
        // The int type goes through EventType.checkValue before any field is stored.
        EventType.checkValue(type, "type");
        this.notificationId = id;
        this.type = type;
        this.notification = voipNotificationType;
    }

    public VoiceChatNotificationPayload(long id, EventType type, VoipNotificationType voipNotificationType) {
        this(id, type.toInt(), voipNotificationType);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceChatNotificationPayload)) {
            return false;
        }
        VoiceChatNotificationPayload voiceChatNotificationPayload = (VoiceChatNotificationPayload) obj;
        // Comparing the enum by reference is enough, since each constant has a single instance.
        if (this.notificationId != voiceChatNotificationPayload.notificationId || this.type != voiceChatNotificationPayload.type || this.notification != voiceChatNotificationPayload.notification) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.notificationId;
        // notification must be non-null here, since its hashCode is called directly. id ^ (id >>>
        // 32) folds the long into an int. For example, 4294967297 has high and low halves both 1,
        // so it folds to 0. The result is then (0 * 31 + EventType.hash(type)) * 31 + notification
        // hash.
        return this.notification.hashCode() + ((EventType.hash(this.type) + (((int) (id ^ (id >>> 32))) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("VoiceChatNotificationPayload(id=");
        m.append(this.notificationId);
        m.append(", type=");
        m.append(EventType.nameOf(this.type));
        m.append(", notification=");
        // The enum prints its constant name, such as INVITED, not its label.
        m.append(this.notification);
        m.append(")");
        return m.toString();
    }
}
