/*
 * Behaves the same as ReturnUnitFunction: a singleton whose a() returns nc.r_2.a, built with 0
 * passed to j_2.
 */
package app.boot;

import functions.a_2;

import zc.j_2;

public final class ReturnUnitSupplier extends j_2 implements a_2 {
    public static final ReturnUnitSupplier INSTANCE = new ReturnUnitSupplier();

    public ReturnUnitSupplier() {
        super(0);
    }

    @Override
    public final Object a() {
        return nc.r_2.a;
    }
}
