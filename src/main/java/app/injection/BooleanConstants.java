/*
 * Holds boxed true and false as shared Boolean constants.
 */
package app.injection;

public final class BooleanConstants {
    public static final Boolean TRUE_VALUE = true;
    public static final Boolean FALSE_VALUE = false;
}
