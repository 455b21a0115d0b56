/*
 * Lists the judgement outcomes, each holding its string form in rawValue. UNKNOWN__ is left out of
 * the known-values list built when the class loads.
 */
package app.match;

import lists.CoroutineHelpersKt;

public enum JudgementResult {
    WIN("WIN"),
    LOSE("LOSE"),
    NEITHER("NEITHER"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion();

    public final String rawValue;

    // Builds the list of known values; the result is not kept.
    static {
        CoroutineHelpersKt.listOf(new String[]{"WIN", "LOSE", "NEITHER"});
    }

    public static final class Companion {
    }

    JudgementResult(String rawValue) {
        this.rawValue = rawValue;
    }
}
