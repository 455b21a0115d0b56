/*
 * Factory that returns a new Handler bound to the main Looper on each invocation; INSTANCE is a
 * shared instance, since the lambda captures nothing.
 */
package app.gameweb;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainThreadHandler extends Lambda<Handler> implements Function0<Handler> {
    public static final MainThreadHandler INSTANCE = new MainThreadHandler();

    public MainThreadHandler() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
