package game.battle;

import common.CoroutineBuilders;

/**
 * Each value string equals its constant's name. UNKNOWN__ is the only constant missing from the
 * list below.
 */
public enum Judgement {
    WIN("WIN"),
    LOSE("LOSE"),
    NEITHER("NEITHER"),
    UNKNOWN__("UNKNOWN__");

    public static final JudgementCompanion Companion = new JudgementCompanion();
    public final String value;
    
    static {
        CoroutineBuilders.listOf(new String[]{"WIN", "LOSE", "NEITHER"});
    }
    
    Judgement(String str) {
        this.value = str;
    }
    
    public static final class JudgementCompanion {
    }
}
