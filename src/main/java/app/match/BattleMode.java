/*
 * Lists the battle modes, each holding in rawValue a string equal to the constant's name.
 * UNKNOWN__ is the only constant missing from the known-values list built when the class loads.
 */
package app.match;

import lists.CoroutineHelpersKt;

public enum BattleMode {
    REGULAR("REGULAR"),
    BANKARA("BANKARA"),
    X_MATCH("X_MATCH"),
    LEAGUE("LEAGUE"),
    PRIVATE("PRIVATE"),
    FEST("FEST"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion();

    public final String rawValue;

    // Builds the list of known values; the result is not kept.
    static {
        CoroutineHelpersKt.listOf(new String[]{"REGULAR", "BANKARA", "X_MATCH", "LEAGUE", "PRIVATE", "FEST"});
    }

    public static final class Companion {
    }

    BattleMode(String rawValue) {
        this.rawValue = rawValue;
    }
}
