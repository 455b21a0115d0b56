/*
 * The host's part of running the app under Robolectric, for the tests and the start command: it
 * starts the stand-in server, launches an activity as the system would (the manifest's launcher, or
 * a given intent) on a device that is online, lets the main looper and the app's background work
 * run, starts each activity the app starts in turn, and plays a browser where the app opens one (it loads the sign-in page from the
 * stand-in, follows the chosen account's link and hands the redirect back to the app). It does
 * nothing the app itself does.
 */
package testing;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

public final class AppRun {
    /** The activities started so far, oldest first. */
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** Intents the app sent outside itself (browser pages other than the sign-in, share, ...). */
    public final List<Intent> external = new ArrayList<>();
    /** Where pictures of the screens go, or null for none. */
    private final File screens;
    /** The account the browser signs in with (an id from stubs/data/accounts.json), or null for the first. */
    public String account;
    private int shot;

    public AppRun(File screens) {
        this.screens = screens;
        online();
        try {
            standin.StandInServer.start();
            get("https://api-lp1.app.example/_standin/reset", null);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** The device is online: its default network has internet and is validated, as a live one is. */
    private static void online() {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(nc).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    /** What the app has sent the stand-in server, of one kind ("opinion", "friendRequest", ...). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> received(String kind) {
        try {
            return (List<Map<String, Object>>) standin.Json.parse(
                    get("https://api-lp1.app.example/_standin/received?kind=" + kind, null));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the manifest's launcher activity, as a tap on the app's icon would. */
    public Activity launch() {
        Application app = app();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch(intent);
    }

    /** Launches the activity an intent resolves to (explicit, or through the manifest's filters). */
    public Activity launch(Intent intent) {
        start(intent);
        return settle();
    }

    /** The activity on top. */
    public Activity top() {
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    /**
     * Runs the app until it is quiet: the main looper idles, background work ends, and each activity
     * it starts is started in turn. Returns the activity on top.
     */
    public Activity settle() {
        for (int round = 0; round < 200; round++) {
            idle();
            // Robolectric hands back the most recent start first; the system starts them in the
            // order the app asked (startActivities: the last one ends on top).
            List<Intent> pending = new ArrayList<>();
            for (Intent i = Shadows.shadowOf(app()).getNextStartedActivity(); i != null;
                    i = Shadows.shadowOf(app()).getNextStartedActivity()) {
                pending.add(0, i);
            }
            if (pending.isEmpty()) {
                if (quiet()) break;
                continue;
            }
            for (Intent next : pending) {
                if (isBrowser(next)) {
                    browse(next);
                } else if (resolves(next)) {
                    start(next);
                } else {
                    external.add(next);
                }
            }
        }
        picture();
        return top();
    }

    private void start(Intent intent) {
        ComponentName c = intent.getComponent();
        if (c == null) {
            c = intent.resolveActivity(app().getPackageManager());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(c.getClassName());
            Intent explicit = new Intent(intent).setComponent(c);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, explicit);
            started.add(controller);
            controller.setup();
            picture();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean resolves(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getPackageName().equals(app().getPackageName());
        }
        ComponentName c = intent.resolveActivity(app().getPackageManager());
        return c != null && c.getPackageName().equals(app().getPackageName());
    }

    private static boolean isBrowser(Intent intent) {
        Uri uri = intent.getData();
        return Intent.ACTION_VIEW.equals(intent.getAction()) && uri != null
                && "accounts.example".equals(uri.getHost()) && uri.getPath() != null
                && uri.getPath().endsWith("/authorize");
    }

    /** The browser's part of the sign-in: the page, the chosen account's link, the redirect back. */
    private void browse(Intent intent) {
        try {
            String page = get(intent.getData().toString(), null);
            Matcher m = Pattern.compile("<a id=\"([^\"]+)\" href=\"([^\"]+)\"").matcher(page);
            String link = null;
            while (m.find()) {
                if (link == null || m.group(1).equals(account)) link = m.group(2).replace("&amp;", "&");
            }
            String location = get("https://accounts.example" + link, "Location");
            Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(location))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            ComponentName target = redirect.resolveActivity(app().getPackageManager());
            for (int i = started.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = started.get(i);
                if (controller.get().getComponentName().equals(target)) {
                    controller.newIntent(redirect);
                    return;
                }
            }
            start(redirect);
        } catch (Exception e) {
            throw new IllegalStateException("browser part of the sign-in failed", e);
        }
    }

    /** GETs a URL; returns the body, or the named header of the answer. */
    private static String get(String url, String header) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        try {
            if (header != null) {
                c.getResponseCode();
                return c.getHeaderField(header);
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }

    /** Idles the main looper, giving background threads time to post their results. */
    public static void idle() {
        if (!HostInstrumentation.crashes.isEmpty()) {
            throw new AssertionError("the app crashed", HostInstrumentation.crashes.get(0));
        }
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean quiet() {
        for (int i = 0; i < 10; i++) {
            if (!Shadows.shadowOf(Looper.getMainLooper()).isIdle()) return false;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return Shadows.shadowOf(app()).peekNextStartedActivity() == null;
    }

    /** Saves a picture of the top activity's window (PNG), and a dump of its texts beside it. */
    public void picture() {
        Activity a = top();
        if (screens == null || a == null || a.getWindow() == null) return;
        View root = a.getWindow().getDecorView();
        String name = String.format("%02d-%s", ++shot, a.getClass().getSimpleName());
        screens.mkdirs();
        try {
            int w = Math.max(root.getWidth(), 1);
            int h = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // Frames a quarter second apart, as on a device, each at its own drawing time (drawing outside a
            // frame keeps the attach info's old one), so that views fading in show.
            for (int frame = 0; frame < 3; frame++) {
                Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
                if (attachInfo != null) {
                    org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
                }
                bitmap.eraseColor(0);
                root.draw(new Canvas(bitmap));
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            }
            try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception | LinkageError e) {
            System.err.println("picture of " + name + " failed: " + e);
        }
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".txt"))) {
            StringBuilder b = new StringBuilder();
            dump(root, 0, b);
            out.write(b.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            System.err.println("dump of " + name + " failed: " + e);
        }
    }

    private static void dump(View v, int depth, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        b.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                b.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id with no resource name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            b.append(" \"").append(((TextView) v).getText()).append('"');
        }
        b.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, b);
        }
    }
}
