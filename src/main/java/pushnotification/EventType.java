package pushnotification;

/**
 * Type of an "Event" data message (its "type" entry). VoiceChatNotificationPayload keeps it as an
 * int: ordinal + 1, so 0 stands for no type.
 */
public enum EventType {
    EVENT("Event");

    public final String value;

    EventType(String value) {
        this.value = value;
    }

    /** The int form stored in VoiceChatNotificationPayload.type. */
    public final int toInt() {
        return ordinal() + 1;
    }

    /** The constant for a stored int, or null for 0. */
    public static EventType fromInt(int type) {
        return type == 0 ? null : values()[type - 1];
    }

    public static String nameOf(int type) {
        EventType eventType = fromInt(type);
        return eventType == null ? "null" : eventType.name();
    }

    public static int hash(int type) {
        EventType eventType = fromInt(type);
        return eventType == null ? 0 : eventType.hashCode();
    }

    /** Throws like a null check of the enum it stands for. */
    public static void checkValue(int type, String name) {
        if (type == 0) {
            throw new NullPointerException(name);
        }
    }
}
