/*
 * Singleton one-argument lambda that sets the c field of the given od.c_2 receiver to true and
 * returns Unit, the same body as JsonConfigIgnoreUnknown.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonConfigVerbose extends Lambda implements Function1<od.c_2, Unit> {
    public static final JsonConfigVerbose INSTANCE = new JsonConfigVerbose();

    public JsonConfigVerbose() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(od.c_2 json) {
        Intrinsics.checkNotNullParameter(json, "$this$Json");
        json.c = true;
        return Unit.INSTANCE;
    }
}
