/*
 * Turns each Apollo request that has not opted out of automatic persisted queries into a POST that
 * carries only the query hash and leaves out the query document. The rebuilt request keeps the
 * original request UUID and execution context. It is then handed, together with the chain and this
 * interceptor, to PersistedQueryInterceptCoroutine, whose invocation becomes the body of the
 * returned flow.
 */
package app.image;

import java.util.UUID;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.http.HttpMethod;
import com.apollographql.apollo3.interceptor.ApolloInterceptor;
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class HashedQueryInterceptor implements ApolloInterceptor {
    public static final Companion Companion = new Companion();
    /**
     * HTTP method for hashed requests; the constructor always sets it to POST.
     */
    public final HttpMethod hashedQueryMethod;

    public static final class Companion {
    }

    public HashedQueryInterceptor() {
        Intrinsics.checkNotNullParameter(HttpMethod.Post, "httpMethodForHashedQueries");
        this.hashedQueryMethod = HttpMethod.Post;
    }

    @Override
    public final <D extends Operation.Data> Flow<ApolloResponse<D>> intercept(ApolloRequest<D> request, ApolloInterceptorChain interceptorChain) {
        Intrinsics.checkNotNullParameter(request, "request");
        // A null flag counts as enabled, so hashing is skipped only for an explicit false.
        Boolean hashedQueriesEnabled = request.getEnableAutoPersistedQueries();
        // Requests that explicitly opt out are passed on unchanged
        if (hashedQueriesEnabled != null ? !hashedQueriesEnabled.booleanValue() : false) {
            return interceptorChain.proceed(request);
        }
        Operation<D> operation = request.getOperation();
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullExpressionValue(UUID.randomUUID(), "randomUUID()");
        UUID requestUuid = request.getRequestUuid();
        Intrinsics.checkNotNullParameter(requestUuid, "requestUuid");
        com.apollographql.apollo3.api.ExecutionContext executionContext = request.getExecutionContext();
        Intrinsics.checkNotNullParameter(executionContext, "executionContext");
        // sendApqExtensions(TRUE) adds the persisted-query extension and sendDocument(FALSE) drops
        // the query text, so this request sends the hash alone.
        ApolloRequest<D> hashedRequest = request.newBuilder().requestUuid(requestUuid).executionContext(executionContext).httpMethod(this.hashedQueryMethod).sendApqExtensions(Boolean.TRUE).sendDocument(Boolean.FALSE).build();
        PersistedQueryInterceptCoroutine<D> block = new PersistedQueryInterceptCoroutine<>(interceptorChain, hashedRequest, this);
        // The flow is cold: nothing is sent until it is collected, and each collection runs the
        // block again.
        return FlowKt.flow((collector, continuation) -> block.invoke(collector, continuation));
    }
}
