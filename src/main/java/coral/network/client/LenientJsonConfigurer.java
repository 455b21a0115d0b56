/*
 * Singleton configuration function that sets c to true on the c_2 builder it receives and returns
 * q_2.a. TokenExpiredInterceptor passes INSTANCE to v_2.l to build the decoder for EmptyResponse.
 */
package coral.network.client;

import kc.q_2;

import ld.c_2;

import vc.l_2;

import wc.i_2;
import wc.j_2;

// Jsonビルダーの設定
public final class LenientJsonConfigurer extends j_2 implements l_2 {
    public static final LenientJsonConfigurer INSTANCE;

    public LenientJsonConfigurer() {
        super(1);
    }

    static {
        INSTANCE = new LenientJsonConfigurer();
    }
    @Override
    public final Object m(final Object o) {
        final c_2 builder = (c_2)o;
        i_2.f(builder, "$this$Json");
        builder.c = true;
        return q_2.a;
    }
}
