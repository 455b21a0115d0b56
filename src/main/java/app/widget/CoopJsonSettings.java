/*
 * Singleton one-argument callback: k casts its argument to od.c_2, sets that object's c field to
 * true and returns r_2.a.
 */
package app.widget;

import nc.r_2;

public final class CoopJsonSettings extends zc.j_2 implements yc.l_2 {
    public static final CoopJsonSettings INSTANCE = new CoopJsonSettings();

    public CoopJsonSettings() {
        super(1);
    }

    @Override
    public final Object k(Object o) {
        od.c_2 builder = (od.c_2) o;
        builder.c = true;
        return r_2.a;
    }
}
