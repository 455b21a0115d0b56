/*
 * Copies every request into a new builder, sets its User-Agent header to the string given at
 * construction and passes the rebuilt request to chain.b. ResponseLogInterceptor's Widget check
 * sees this value if it runs afterwards.
 */
package coral.network.client;

import od.a0_2;
import od.s_2;
import od.x;

/**
 * User-Agentを改変するインターセプター
 */
public final class UserAgentInterceptor implements s_2 {
    public final String userAgent;

    public UserAgentInterceptor(final String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public final a0_2 a(final td.f_2 chain) {
        final x request = chain.f;
        request.getClass();
        final x.a_2 builder = new x.a_2(request);
        builder.c("User-Agent", this.userAgent);
        return chain.b(builder.b());
    }
}
