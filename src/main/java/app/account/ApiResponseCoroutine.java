/*
 * Suspend lambda that fetches user info for a stored Android context through a new UserInfoClient.
 * create copies the context into a new instance bound to the caller's continuation. invoke runs
 * that instance with Unit, and invokeSuspend does the fetch.
 */
package app.account;

import android.content.Context;
import app.garvimex.account.UserInfoClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.jaldavan.coral.models.AccountModel$login$3$apiResponse$1", f = "AccountModel.kt", l = {}, m = "invokeSuspend")
public final class ApiResponseCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final Context context;

    public ApiResponseCoroutine(Context context, Continuation<? super ApiResponseCoroutine> continuation) {
        // Arity 2 matches the Function2 this lambda implements, which takes a coroutine scope and
        // a continuation.
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApiResponseCoroutine(this.context, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<Object> continuation) {
        return ((ApiResponseCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure. The fetch result is then returned
        // directly, with no later resume step in this lambda.
        ResultKt.throwOnFailure(obj);
        return new UserInfoClient().fetchUser(this.context);
    }
}
