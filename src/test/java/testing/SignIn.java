/*
 * Signed-in state for the tests: drives the app's own sign-in from the start, as a new user would,
 * through the real screens: the walkthrough (start, data-usage choice, sign-in button), the
 * account's sign-in page (the browser's part is played by AppRun), the welcome screen and its
 * start button, up to MainActivity (usage data is declined on the walkthrough). Returns the
 * AppRun, with MainActivity on top.
 */
package testing;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

public final class SignIn {
    private SignIn() {
    }

    /** Signs in with the stand-in's first account; no pictures. */
    public static AppRun signIn() {
        return signIn(null, null);
    }

    /**
     * Signs in from the start with the given account (an id from stubs/data/accounts.json, or null
     * for the first), saving pictures in screens (or none when null). Fails when the app does not
     * reach MainActivity.
     */
    public static AppRun signIn(String account, File screens) {
        AppRun run = new AppRun(screens);
        run.account = account;
        run.launch();
        walkthroughToSignIn(run);
        tap(run, id("login_button"));
        String startText = AppRun.app().getString(com.jaldavan.znca.R.string.Welcome_Button_Start);
        if (!waitFor(run, () -> findText(run.top().getWindow().getDecorView(), startText) != null)) {
            throw new AssertionError("the welcome screen did not show; on top: " + run.top().getClass().getName());
        }
        findText(run.top().getWindow().getDecorView(), startText).performClick();
        if (!waitFor(run, () -> run.top().getClass().getName().equals("com.jaldavan.coral.ui.main.MainActivity"))) {
            throw new AssertionError("sign-in did not reach MainActivity; on top: " + run.top().getClass().getName());
        }
        return run;
    }

    /**
     * Settles the app again and again until the condition holds (the app's network work runs on
     * background threads, so one settle may end before its answer arrives), letting the main
     * looper's clock follow real time (delays, animations). False after about 15 s.
     */
    public static boolean waitFor(AppRun run, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            run.settle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * From the walkthrough's first page (LoginActivity on top) to its sign-in page: taps start,
     * then declines data usage. Leaves the sign-in button showing.
     */
    public static void walkthroughToSignIn(AppRun run) {
        walkthroughToSignIn(run, false);
    }

    /** As above, with the given data-usage choice (allow or do not allow). */
    public static void walkthroughToSignIn(AppRun run, boolean allowDataUsage) {
        tap(run, id("start_button"));
        tap(run, id(allowDataUsage ? "data_usage_allow_button" : "data_usage_deny_button"));
    }

    /** Taps the view with the given id on the top activity, then lets its animations end and the app settle. */
    public static void tap(AppRun run, int viewId) {
        Activity top = run.top();
        View v = top.findViewById(viewId);
        if (v == null || !v.isShown()) {
            throw new AssertionError("no view " + top.getResources().getResourceEntryName(viewId)
                    + " showing on " + top.getClass().getName());
        }
        v.performClick();
        pass(run, Duration.ofSeconds(2));
    }

    /** Lets time pass on the main looper (animations, delayed posts), then settles the app. */
    public static void pass(AppRun run, Duration time) {
        AppRun.idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(time);
        run.settle();
    }

    public static int id(String name) {
        int id = AppRun.app().getResources().getIdentifier(name, "id", AppRun.app().getPackageName());
        if (id == 0) throw new AssertionError("no id " + name);
        return id;
    }

    /** The first shown view under root whose text is text, or null. */
    public static View findText(View root, CharSequence text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.toString().contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
