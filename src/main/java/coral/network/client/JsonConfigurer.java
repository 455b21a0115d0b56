/*
 * Singleton configuration function: applied to a c_2 builder, it sets that builder's c field to
 * true and returns q_2.a. ResponseLogInterceptor passes INSTANCE to v_2.l to get its decoder.
 */
package coral.network.client;

import kotlin.Unit;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Jsonビルダーの設定
public final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer INSTANCE;

    public JsonConfigurer() {
        super(1);
    }
    static {
        INSTANCE = new JsonConfigurer();
    }
    @Override
    public final Object invoke(final Object o) {
        final JsonBuilder builder = (JsonBuilder)o;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
