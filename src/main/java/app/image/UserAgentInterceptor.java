/*
 * Sets the User-Agent header of each request to the app's package name, the client version given
 * to the constructor and the Android release, e.g. pkg/1.0(Android/14), replacing any earlier
 * value, before passing the request on.
 */
package app.image;

import android.content.Context;
import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    public final Context context;
    public final String clientVersion;

    public UserAgentInterceptor(Context context, String clientVersion) {
        this.context = context;
        this.clientVersion = clientVersion;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        request.getClass();
        Request.Builder builder = request.newBuilder();
        Context context = this.context;
        // clientVersion is inserted as given; if it is null, string concatenation writes the text
        // null in its place.
        builder.header("User-Agent", context.getPackageName() + "/" + this.clientVersion + "(Android/" + Build.VERSION.RELEASE + ")");
        return chain.proceed(builder.build());
    }
}
