/*
 * Singleton configuration function that sets c to true on the c_2 builder it receives and returns
 * q_2.a. TokenExpiredInterceptor passes INSTANCE to v_2.l to build the decoder for EmptyResponse.
 */
package coral.network.client;

import kotlin.Unit;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Jsonビルダーの設定
public final class LenientJsonConfigurer extends Lambda implements Function1 {
    public static final LenientJsonConfigurer INSTANCE;

    public LenientJsonConfigurer() {
        super(1);
    }

    static {
        INSTANCE = new LenientJsonConfigurer();
    }
    @Override
    public final Object invoke(final Object o) {
        final JsonBuilder builder = (JsonBuilder)o;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
