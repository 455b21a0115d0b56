/*
 * Null check of an enum value that R8 stored as an int (its 1-based ordinal, 0 meaning null): the
 * feedback and report categories are kept that way, so selecting category 0 is selecting null.
 */
package types;

public final class EventTypes {
    private EventTypes() {
    }

    /** Throws, as a null check of a non-null parameter does, when {@code category} is 0 (null). */
    public static void checkCategory(int category, String name) {
        if (category == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}
