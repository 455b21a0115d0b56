package app.image

import com.apollographql.apollo3.AutoPersistedQueryInfo
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.AutoPersistedQueriesNotSupported
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Fails when the server does not support persisted queries, otherwise re-emits the response
 * with an extra execution context.
 */
class PersistedQueryInterceptCoroutine<D : Operation.Data>(
    val chain: ApolloInterceptorChain,
    val query: ApolloRequest<D>,
    val interceptorChain: HashedQueryInterceptor,
) {
    suspend operator fun invoke(collector: FlowCollector<ApolloResponse<D>>) {
        // Only the first emitted response is used.
        val response = chain.proceed(query).first()
        // On this error, the response is never emitted.
        if (response.errors?.any { error -> error.message.contains("PersistedQueryNotSupported") } == true) {
            throw AutoPersistedQueriesNotSupported()
        }

        val builder = response.newBuilder()
        val ex = AutoPersistedQueryInfo(hit = true)
        // This adds the persisted-query info to the response's context before it is re-emitted.
        builder.addExecutionContext(ex)
        val rebuiltResponse = builder.build()

        collector.emit(rebuiltResponse)
    }
}
