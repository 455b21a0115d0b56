/*
 * Lists the match kinds, each holding its string form in rawValue. UNKNOWN__ is left out of the
 * known-values list built when the class loads.
 */
package app.match;

import lists.CoroutineHelpersKt;

public enum MatchType {
    REGULAR("REGULAR"),
    BIG_RUN("BIG_RUN"),
    TEAM_CONTEST("TEAM_CONTEST"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion();

    public final String rawValue;

    // Builds the list of known values; the result is not kept.
    static {
        CoroutineHelpersKt.listOf(new String[]{"REGULAR", "BIG_RUN", "TEAM_CONTEST"});
    }

    public static final class Companion {
    }

    MatchType(String rawValue) {
        this.rawValue = rawValue;
    }
}
