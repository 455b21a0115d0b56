package app.image;

import java.util.UUID;

public final class HashedQueryInterceptor implements j3.a_2 {
    public static final Companion Companion = new Companion();
    public final int hashedQueryMethod;

    public static final class Companion {
    }

    public HashedQueryInterceptor() {
        ac.q_2.q(2, "httpMethodForHashedQueries");
        this.hashedQueryMethod = 2;
    }

    @Override
    public final kotlinx.coroutines.flow.b_2 a(c3.e request, j3.c_2 interceptorChain) {
        zc.i_2.f(request, "request");
        // A null flag means no preference, and the request is hashed as if enabled.
        Boolean hashedQueriesEnabled = request.h;
        // Requests that explicitly opt out are passed on unchanged
        if (hashedQueriesEnabled != null ? !hashedQueriesEnabled.booleanValue() : false) {
            return interceptorChain.a(request);
        }
        c3.r_2 operation = request.a;
        zc.i_2.f(operation, "operation");
        // This UUID is only null-checked and dropped. The copy keeps the caller's UUID.
        zc.i_2.e(UUID.randomUUID(), "randomUUID()");
        UUID requestUuid = request.b;
        zc.i_2.f(requestUuid, "requestUuid");
        c3.n_2 executionContext = request.c;
        zc.i_2.f(executionContext, "executionContext");
        // The copy swaps in the hashed-query method and fixed TRUE/FALSE flags. It keeps the
        // caller's opt-in flag and the other fields.
        c3.e hashedRequest = new c3.e(operation, requestUuid, executionContext, this.hashedQueryMethod, request.e, Boolean.TRUE, Boolean.FALSE, request.h, request.i);
        return new kotlinx.coroutines.flow.o_2<>(new PersistedQueryInterceptCoroutine(interceptorChain, hashedRequest, this, null));
    }
}
