package game.battle;

import schema.TypeInfo;

public final class Defaults {
    public static final DefaultsCompanion Companion = new DefaultsCompanion();
    /**
     * Created once during class initialization and shared by every caller.
     */
    public static final TypeInfo helper;
    
    static {
        helper = new TypeInfo();
    }
    
    public static final class DefaultsCompanion {
    }
}
