/*
 * Holds a public static instance slot for WidgetGameModel; class initialization passes the class's
 * string form to ArgChecks.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetGameModel {
    public static WidgetGameModel instance;

    public static final Companion Companion = new Companion();

    static {
        Intrinsics.checkNotNullExpressionValue(WidgetGameModel.class.toString(), "WidgetGameModel::class.java.toString()");
    }

    public static final class Companion {
    }
}
