package game.battle;

import com.apollographql.apollo3.api.CustomScalarType;

public final class Defaults {
    public static final DefaultsCompanion Companion = new DefaultsCompanion();
    /**
     * Created once during class initialization and shared by every caller.
     */
    public static final CustomScalarType helper;
    
    static {
        helper = new CustomScalarType("DateTime", "kotlin.Any");
    }

    /**
     * The DateTime scalar's type, the name the adapters read it by (the same object as helper).
     */
    public static final CustomScalarType type = helper;
    
    public static final class DefaultsCompanion {
    }
}
