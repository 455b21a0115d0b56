/*
 * Copies every request into a new builder, sets its User-Agent header to the string given at
 * construction and passes the rebuilt request to chain.b. ResponseLogInterceptor's Widget check
 * sees this value if it runs afterwards.
 */
package coral.network.client;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import java.io.IOException;

/**
 * User-Agentを改変するインターセプター
 */
public final class UserAgentInterceptor implements Interceptor {
    public final String userAgent;

    public UserAgentInterceptor(final String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        request.getClass();
        final Request.Builder builder = request.newBuilder();
        builder.header("User-Agent", this.userAgent);
        return chain.proceed(builder.build());
    }
}
