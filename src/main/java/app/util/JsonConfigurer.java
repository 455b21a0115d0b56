/*
 * Singleton one-argument function that casts its argument to ld.c_2, sets that object's field c to
 * true and returns kc.q_2.a.
 */
package app.util;

// Configuration block for a Json builder: switches on one of its options.
public final class JsonConfigurer extends wc.j_2 implements vc.l_2 {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    @Override
    public final Object m(Object builder) {
        ld.c_2 $receiver = (ld.c_2) builder;
        $receiver.c = true;
        return kc.q_2.a;
    }
}
