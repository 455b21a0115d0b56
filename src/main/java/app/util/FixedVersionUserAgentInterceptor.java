/*
 * Request interceptor: it copies the outgoing request, replaces its User-Agent header and passes
 * the copy on through the chain. The header is made from the app's package name, a hard-coded
 * version and the Android release.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import od.a0_2;
import od.s_2;
import od.x;

// Sets a User-Agent header built from the package name and a fixed version.
public final class FixedVersionUserAgentInterceptor implements s_2 {
    public final Context context;
    public final String version;

    public FixedVersionUserAgentInterceptor(Context context) {
        this.context = context;
        // The version is fixed here, so the header never varies between builds that share this
        // class.
        this.version = "2.9.0";
    }

    @Override
    public final a0_2 a(td.f_2 chain) {
        x request = chain.f;
        x.a_2 builder = new x.a_2(request);
        Context context = this.context;
        StringBuilder stringBuilder = new StringBuilder(context.getPackageName());
        stringBuilder.append("/");
        stringBuilder.append(this.version);
        // There is no separator before the parenthesis, so package p on Android 13 gives
        // "p/2.9.0(Android/13)".
        stringBuilder.append("(Android/");
        stringBuilder.append(Build.VERSION.RELEASE);
        stringBuilder.append(")");
        builder.c("User-Agent", stringBuilder.toString());
        return chain.b(builder.b());
    }
}
