/*
 * Singleton one-argument lambda that takes an od.c_2 receiver, sets its c field to true and
 * returns Unit. Its body matches JsonConfigVerbose.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonConfigIgnoreUnknown extends Lambda implements Function1<od.c_2, Unit> {
    public static final JsonConfigIgnoreUnknown INSTANCE = new JsonConfigIgnoreUnknown();

    public JsonConfigIgnoreUnknown() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(od.c_2 json) {
        // Fails with Kotlin's null-parameter error if the receiver is null.
        Intrinsics.checkNotNullParameter(json, "$this$Json");
        json.c = true;
        return Unit.INSTANCE;
    }
}
