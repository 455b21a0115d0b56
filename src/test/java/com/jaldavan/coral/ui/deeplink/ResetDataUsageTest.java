/*
 * Signs in, removes HasShownDataUsage so the notice counts as never shown, closes every screen and
 * launches again. The first launch must run boot, then the reset screen, then the main screen.
 * Tapping deny stores "reject" as AnalyticsCollectionStatus and finishes the reset screen. A
 * second close and launch must skip the reset screen.
 */
package com.jaldavan.coral.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.storage.PreferenceStorage;
import testing.AppRun;
import testing.SignIn;

/**
 * A signed-in user who was never shown the data-usage notice gets the reset screen at the
 * start; after the choice it starts the destination it was given (the main screen), and the next
 * start goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetDataUsageTest {
    @Test
    public void resetScreenAppearsOnceThenRoutesOn() {
        AppRun run = SignIn.signIn();
        // commit writes synchronously, so the removal is in place before the launch reads it.
        PreferenceStorage.Companion.preferences().edit().remove("HasShownDataUsage").commit();
        closeAll(run);

        int before = run.started.size();
        run.launch();
        assertTrue("reset screen", SignIn.waitFor(run, () -> run.top() instanceof ResetDataUsageActivity));
        SignIn.tap(run, SignIn.id("data_usage_deny_button"));
        SignIn.waitFor(run, () -> !(run.top() instanceof ResetDataUsageActivity));
        assertEquals("[BootActivity, ResetDataUsageActivity, MainActivity]", names(run, before));
        // before + 1 is the reset screen, the second screen started after the launch.
        assertTrue(run.started.get(before + 1).get().isFinishing());
        assertEquals("reject", PreferenceStorage.Companion.preferences().getString("AnalyticsCollectionStatus", null));

        closeAll(run);
        int again = run.started.size();
        run.launch();
        // Waits for at least two new screens. The exact list then rules out a reset screen between
        // them.
        SignIn.waitFor(run, () -> run.started.size() > again + 1);
        assertEquals("[BootActivity, MainActivity]", names(run, again));
    }

    /**
     * Skips screens already destroyed, so it can run more than once over the same growing list.
     */
    private static void closeAll(AppRun run) {
        for (ActivityController<? extends Activity> c : run.started) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    private static String names(AppRun run, int from) {
        List<String> screens = new ArrayList<>();
        run.started.subList(from, run.started.size()).forEach(c -> screens.add(c.get().getClass().getSimpleName()));
        return screens.toString();
    }
}
