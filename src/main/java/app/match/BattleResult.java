/*
 * Lists the battle outcomes, including deemed losses, exempted losses and draws, each holding its
 * string form in rawValue. UNKNOWN__ alone is missing from the known-values list built when the
 * class loads.
 */
package app.match;

import lists.CoroutineHelpersKt;

public enum BattleResult {
    WIN("WIN"),
    LOSE("LOSE"),
    DEEMED_LOSE("DEEMED_LOSE"),
    EXEMPTED_LOSE("EXEMPTED_LOSE"),
    DRAW("DRAW"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion();

    public final String rawValue;

    // Builds the list of known values; the result is not kept.
    static {
        CoroutineHelpersKt.listOf(new String[]{"WIN", "LOSE", "DEEMED_LOSE", "EXEMPTED_LOSE", "DRAW"});
    }

    public static final class Companion {
    }

    BattleResult(String rawValue) {
        this.rawValue = rawValue;
    }
}
