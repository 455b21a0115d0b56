/*
 * Sets the User-Agent header of each request to the package name, the fixed client version 2.8.1
 * and the Android release, e.g. pkg/2.8.1(Android/13), before passing the request on.
 */
package app.image;

import android.content.Context;
import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class FixedUserAgentInterceptor implements Interceptor {
    public final Context context;
    public final String clientVersion = "2.8.1";

    public FixedUserAgentInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        request.getClass();
        Request.Builder builder = request.newBuilder();
        Context context = this.context;
        // header() replaces any earlier value instead of adding a second one; no space comes
        // before the opening parenthesis.
        builder.header("User-Agent", context.getPackageName() + "/" + this.clientVersion + "(Android/" + Build.VERSION.RELEASE + ")");
        return chain.proceed(builder.build());
    }
}
