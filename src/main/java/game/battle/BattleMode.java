/*
 * Battle modes as constants whose value field holds the same text as the constant name. The static
 * block lists the known modes and leaves UNKNOWN__ out.
 */
package game.battle;

import kotlin.collections.CollectionsKt;

public enum BattleMode {
    REGULAR("REGULAR"),
    BIG_RUN("BIG_RUN"),
    TEAM_CONTEST("TEAM_CONTEST"),
    UNKNOWN__("UNKNOWN__");

    public static final BattleModeCompanion Companion = new BattleModeCompanion();
    public final String value;
    
    static {
        CollectionsKt.listOf(new String[]{"REGULAR", "BIG_RUN", "TEAM_CONTEST"});
    }
    
    BattleMode(String str) {
        this.value = str;
    }
    
    public static final class BattleModeCompanion {
    }
}
