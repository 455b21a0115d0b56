/*
 * Holds a public static instance slot for GameModel; class initialization passes the class's
 * string form to ArgChecks.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class GameModel {
    public static GameModel instance;

    public static final Companion Companion = new Companion();

    static {
        Intrinsics.checkNotNullExpressionValue(GameModel.class.toString(), "GameModel::class.java.toString()");
    }

    public static final class Companion {
    }
}
