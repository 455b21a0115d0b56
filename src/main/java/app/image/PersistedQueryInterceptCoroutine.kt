package app.image

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Fails when the server does not support persisted queries, otherwise re-emits the response
 * with an extra execution context.
 */
class PersistedQueryInterceptCoroutine(
    val chain: j3.b_2,
    val query: c3.e<Any>,
    val interceptorChain: HashedQueryInterceptor,
) {
    suspend operator fun invoke(collector: FlowCollector<c3.f_2<*>>) {
        // Only the first emitted response is used.
        val response = chain.a(query).first()
        // On this error, the response is never emitted.
        if (response.d?.any { error -> error.a.contains("PersistedQueryNotSupported") } == true) {
            throw i3.f_2()
        }

        val builder = response.a()
        val ex = b3.c_2()
        // This adds b3.c_2 to the response's context before it is re-emitted.
        builder.d = builder.d.d(ex)
        val rebuiltResponse = builder.a()

        collector.emit(rebuiltResponse)
    }
}
