/*
 * Singleton whose k method casts its argument to od.c_2, sets that object's c field to true and
 * returns nc.r_2.a.
 */
package app.image;

public final class JsonConfig extends zc.j_2 implements yc.l_2 {
    public static final JsonConfig INSTANCE = new JsonConfig();

    public JsonConfig() {
        super(1);
    }

    @Override
    public final Object k(Object obj) {
        od.c_2 builder = (od.c_2) obj;
        zc.i_2.f(builder, "$this$Json");
        builder.c = true;
        return nc.r_2.a;
    }
}
