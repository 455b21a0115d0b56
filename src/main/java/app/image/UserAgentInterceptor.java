package app.image;

import android.content.Context;
import android.os.Build;

import rd.a0;
import rd.s_2;
import rd.x_2;

public final class UserAgentInterceptor implements s_2 {
    public final Context context;
    public final String clientVersion;

    /**
     * Same header format as FixedUserAgentInterceptor, but the caller supplies the version string.
     */
    public UserAgentInterceptor(Context context, String clientVersion) {
        this.context = context;
        this.clientVersion = clientVersion;
    }

    @Override
    public final a0 a(wd.f_2 chain) {
        x_2 request = chain.f;
        // Fails with NullPointerException right away if the chain carries no request.
        request.getClass();
        x_2.a_2 builder = new x_2.a_2(request);
        Context context = this.context;
        builder.c("User-Agent", context.getPackageName() + "/" + this.clientVersion + "(Android/" + Build.VERSION.RELEASE + ")");
        return chain.b(builder.b());
    }
}
