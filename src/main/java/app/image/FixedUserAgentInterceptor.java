package app.image;

import android.content.Context;
import android.os.Build;

import rd.a0;
import rd.s_2;
import rd.x_2;

public final class FixedUserAgentInterceptor implements s_2 {
    public final Context context;
    public final String clientVersion = "2.8.1";

    public FixedUserAgentInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final a0 a(wd.f_2 chain) {
        x_2 request = chain.f;
        request.getClass();
        x_2.a_2 builder = new x_2.a_2(request);
        Context context = this.context;
        // Sets User-Agent as package/version(Android/release), for example
        // "<package>/2.8.1(Android/14)". No space comes before the parenthesis.
        builder.c("User-Agent", context.getPackageName() + "/" + this.clientVersion + "(Android/" + Build.VERSION.RELEASE + ")");
        return chain.b(builder.b());
    }
}
