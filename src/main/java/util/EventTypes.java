package util;

/**
 * String building step shared by the app's messages: the text followed by the value.
 */
public final class EventTypes {
    public static String concat(String text, Object value) {
        return text + value;
    }
}
