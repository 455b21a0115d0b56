/*
 * Holds a public static instance slot for WidgetGameModel; class initialization passes the class's
 * string form to ArgChecks.
 */
package app.model2;

import runtime.ArgChecks;

public final class WidgetGameModel {
    public static WidgetGameModel instance;

    public static final Companion Companion = new Companion();

    static {
        ArgChecks.checkValueNotNull(WidgetGameModel.class.toString(), "WidgetGameModel::class.java.toString()");
    }

    public static final class Companion {
    }
}
