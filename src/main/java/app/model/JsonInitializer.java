/*
 * A single shared function object, INSTANCE, that takes an ld.c_2 builder, sets its c field to
 * true and returns kc.q_2.a.
 */
package app.model;

public final class JsonInitializer extends wc.j_2 implements vc.l_2 {
    public static final JsonInitializer INSTANCE = new JsonInitializer();

    public JsonInitializer() {
        super(1);
    }

    @Override
    public final Object m(Object json) {
        ld.c_2 builder = (ld.c_2) json;
        builder.c = true;
        return kc.q_2.a;
    }
}
