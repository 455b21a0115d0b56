/*
 * Singleton whose a() returns the static r_2.a on every call; it passes 0 to its superclass.
 */
package app.usecase;

import nc.r_2;
import functions.a_2;
import zc.j_2;

public final class UnitProvider extends j_2 implements a_2 {
    public static final UnitProvider instance = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public final Object a() {
        return r_2.a;
    }
}
