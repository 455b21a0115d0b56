/*
 * Behaves like JsonInitializer: its shared INSTANCE sets c to true on the given ld.c_2 builder and
 * returns kc.q_2.a.
 */
package app.model;

public final class JsonInitializer2 extends wc.j_2 implements vc.l_2 {
    public static final JsonInitializer2 INSTANCE = new JsonInitializer2();

    public JsonInitializer2() {
        super(1);
    }

    @Override
    public final Object m(Object json) {
        ld.c_2 builder = (ld.c_2) json;
        builder.c = true;
        return kc.q_2.a;
    }
}
