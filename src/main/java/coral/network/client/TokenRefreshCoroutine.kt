/*
 * Wraps CoralApiRetrofitFactory.refreshToken as a function that a coroutine builder can call with
 * a scope and a continuation. The factory and context given to the constructor are passed through
 * unchanged to refreshToken.
 */
package coral.network.client

import android.content.Context
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ZenriVoInterceptor launches to refresh a stale access token in the background.
 */
class TokenRefreshCoroutine(
    private val module: CoralApiRetrofitFactory,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Runs the suspend block on the caller's thread without a dispatcher. It returns
     * COROUTINE_SUSPENDED if refreshToken suspends, or its result at once, and the continuation
     * receives the result later.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { CoralApiRetrofitFactory.refreshToken(module, context) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
