/*
 * Battle outcomes, each constant storing its own name in value. The static block lists WIN, LOSE,
 * DRAW and the two lose variants as known values, but not UNKNOWN__.
 */
package game.battle;

import kotlin.collections.CollectionsKt;

public enum BattleResult {
    WIN("WIN"),
    LOSE("LOSE"),
    DEEMED_LOSE("DEEMED_LOSE"),
    EXEMPTED_LOSE("EXEMPTED_LOSE"),
    DRAW("DRAW"),
    UNKNOWN__("UNKNOWN__");

    public static final BattleResultCompanion Companion = new BattleResultCompanion();
    public final String value;
    
    static {
        CollectionsKt.listOf(new String[]{"WIN", "LOSE", "DEEMED_LOSE", "EXEMPTED_LOSE", "DRAW"});
    }
    
    BattleResult(String str) {
        this.value = str;
    }
    
    public static final class BattleResultCompanion {
    }
}
