/*
 * Request interceptor that switches operations to the hashed-query method unless the request
 * disables it explicitly. It copies the request with new method and flag values and returns a flow
 * built by HashedQueryFlowBody. The chain calls happen inside that flow, not in this method.
 */
package app.util;

import b3.r_2;

import java.util.List;
import java.util.UUID;

public final class HashedQueryInterceptor implements i3.a_2 {
    public static final Companion Companion = new Companion();
    // HTTP method used for hashed queries, held as an unboxed enum value
    public final int httpMethod;

    public static final class Companion {
    }

    public HashedQueryInterceptor() {
        // The value is always 2; there is no constructor that sets a different method.
        this.httpMethod = 2;
    }

    @Override
    public final kotlinx.coroutines.flow.b_2 a(b3.e request, i3.c_2 chain) {
        Boolean enabled = request.h;
        // An explicit false passes the request on unchanged
        if (enabled != null ? !enabled.booleanValue() : false) {
            return chain.a(request);
        }
        r_2 operation = request.a;
        // A fresh id is generated, but the original request id is reused below
        UUID.randomUUID();
        UUID requestUuid = request.b;
        b3.n_2 executionContext = request.c;
        List items = request.e;
        Boolean enabledValue = request.h;
        Boolean extraFlag = request.i;
        int method = httpMethod;
        Boolean falseValue = Boolean.FALSE;
        Boolean trueValue = Boolean.TRUE;
        // Copy of the request with the hashed-query method and two flags set
        b3.e hashedRequest = new b3.e<>(operation, requestUuid, executionContext, method, items, trueValue, falseValue, enabledValue, extraFlag);
        HashedQueryFlowBody body = new HashedQueryFlowBody(chain, hashedRequest, this, null);
        // The body gets the chain, the rewritten request and this interceptor, so its work is
        // deferred until the flow is collected.
        return new kotlinx.coroutines.flow.o_2<>(body);
    }
}
