/*
 * Exposes one SharedInstance, created when the class loads and shared by every caller through a
 * static field.
 */
package app.match;

import objects.SharedInstance;

public final class SharedObjects {

    public static final Companion Companion = new Companion();

    public static final SharedInstance instance = new SharedInstance();

    public static final class Companion {
    }
}
