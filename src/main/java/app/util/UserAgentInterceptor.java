/*
 * Request interceptor: it rebuilds each request with a User-Agent header made from the package
 * name, the caller-supplied version and the Android release, then forwards it through the chain.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import od.a0_2;
import od.s_2;
import od.x;

// Sets a User-Agent header built from the package name and the given version.
public final class UserAgentInterceptor implements s_2 {
    public final Context context;
    public final String version;

    /**
     * The version is not checked, so a null version is appended as the text "null".
     */
    public UserAgentInterceptor(Context context, String version) {
        this.context = context;
        this.version = version;
    }

    @Override
    public final a0_2 a(td.f_2 chain) {
        x request = chain.f;
        x.a_2 builder = new x.a_2(request);
        Context context = this.context;
        StringBuilder stringBuilder = new StringBuilder(context.getPackageName());
        stringBuilder.append("/");
        stringBuilder.append(this.version);
        stringBuilder.append("(Android/");
        stringBuilder.append(Build.VERSION.RELEASE);
        stringBuilder.append(")");
        builder.c("User-Agent", stringBuilder.toString());
        // Replacing the header instead of adding to it leaves only one User-Agent value on the
        // request.
        return chain.b(builder.b());
    }
}
