/*
 * The host's part that Robolectric leaves out: Android creates the content providers an app's
 * manifest declares (highest initOrder first) before it calls Application.onCreate; Robolectric
 * does not (robolectric issue 8461), so Firebase's and WorkManager's start-up providers would never
 * run. This shadow of Instrumentation does that step, then lets Robolectric call onCreate as before.
 * Android also gives every process a default handler for uncaught exceptions, which logs the
 * "FATAL EXCEPTION" and ends the process; here the handler logs it and keeps it in {@link #crashes},
 * and AppRun fails the run with it. It is named in src/test/resources/robolectric.properties.
 */
package testing;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.util.Log;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;

@Implements(Instrumentation.class)
public class HostInstrumentation extends ShadowInstrumentation {

    /** Uncaught exceptions of the app's threads, oldest first. */
    public static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        crashes.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("AndroidRuntime", "FATAL EXCEPTION: " + thread.getName(), e);
            crashes.add(e);
        });
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                ProviderInfo[] sorted = providers.clone();
                Arrays.sort(sorted, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
                for (ProviderInfo info : sorted) {
                    ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                    provider.attachInfo(app, info);
                    for (String authority : info.authority.split(";")) {
                        ShadowContentResolver.registerProviderInternal(authority, provider);
                    }
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("could not create the manifest's content providers", e);
        }
        app.onCreate();
    }
}
