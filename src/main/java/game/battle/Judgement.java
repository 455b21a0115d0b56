/*
 * Judgement outcomes WIN, LOSE and NEITHER plus UNKNOWN__, each keeping its name as value. The
 * static block's list omits UNKNOWN__.
 */
package game.battle;

import kotlin.collections.CollectionsKt;

public enum Judgement {
    WIN("WIN"),
    LOSE("LOSE"),
    NEITHER("NEITHER"),
    UNKNOWN__("UNKNOWN__");

    public static final JudgementCompanion Companion = new JudgementCompanion();
    public final String value;
    
    static {
        CollectionsKt.listOf(new String[]{"WIN", "LOSE", "NEITHER"});
    }
    
    Judgement(String str) {
        this.value = str;
    }
    
    public static final class JudgementCompanion {
    }
}
