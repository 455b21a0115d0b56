/*
 * Singleton configuration function: applied to a c_2 builder, it sets that builder's c field to
 * true and returns q_2.a. ResponseLogInterceptor passes INSTANCE to v_2.l to get its decoder.
 */
package coral.network.client;

import kc.q_2;

import ld.c_2;

import vc.l_2;

import wc.i_2;
import wc.j_2;

// Jsonビルダーの設定
public final class JsonConfigurer extends j_2 implements l_2 {
    public static final JsonConfigurer INSTANCE;

    public JsonConfigurer() {
        super(1);
    }
    static {
        INSTANCE = new JsonConfigurer();
    }
    @Override
    public final Object m(final Object o) {
        final c_2 builder = (c_2)o;
        i_2.f(builder, "$this$Json");
        builder.c = true;
        return q_2.a;
    }
}
