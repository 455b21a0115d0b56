/*
 * Match rules such as X_MATCH or FEST, whose value string equals the constant name. The static
 * block lists the six known rules and leaves out UNKNOWN__.
 */
package game.battle;

import kotlin.collections.CollectionsKt;

public enum MatchRule {
    REGULAR("REGULAR"),
    BANKARA("BANKARA"),
    X_MATCH("X_MATCH"),
    LEAGUE("LEAGUE"),
    PRIVATE("PRIVATE"),
    FEST("FEST"),
    UNKNOWN__("UNKNOWN__");

    public static final MatchRuleCompanion Companion = new MatchRuleCompanion();
    public final String value;
    
    static {
        CollectionsKt.listOf(new String[]{"REGULAR", "BANKARA", "X_MATCH", "LEAGUE", "PRIVATE", "FEST"});
    }
    
    MatchRule(String str) {
        this.value = str;
    }
    
    public static final class MatchRuleCompanion {
    }
}
