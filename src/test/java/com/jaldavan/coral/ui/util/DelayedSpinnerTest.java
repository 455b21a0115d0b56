/*
 * Checks DelayedSpinner's timing on Robolectric's paused main looper. Each test asks for a
 * visibility through setVisibility, advances the looper clock with pass, and reads getVisibility
 * to see whether the delayed show has run yet. setUp gives every test a fresh spinner attached to
 * a live activity and already hidden through applyVisibility, so each test starts from GONE with
 * no timer pending.
 */
package com.jaldavan.coral.ui.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The loading spinner of the list screens: it shows only when loading lasts longer than its show
 * delay (1 s), so a load that ends sooner never flashes it, and it hides at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DelayedSpinnerTest {

    private DelayedSpinner spinner;

    /**
     * Advances the main looper's clock by millis and runs every task that falls due by then, so
     * pass(0) runs only tasks that are already due.
     */
    private static void pass(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the spinner is built from this activity, so the spinner's
        // construction sees it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        spinner = new DelayedSpinner(activity, null);
        parent.addView(spinner);
        // Sets the hidden state without going through setVisibility, whose VISIBLE request is the
        // one the tests time.
        spinner.applyVisibility(View.GONE);
    }

    @Test
    public void showsOnlyAfterItsDelayAndHidesAtOnce() {
        spinner.setVisibility(View.VISIBLE);
        // At 999 ms the show is still pending; one more millisecond reaches the 1000 ms delay and
        // the spinner appears.
        pass(999);
        assertEquals(View.GONE, spinner.getVisibility());
        pass(1);
        assertEquals(View.VISIBLE, spinner.getVisibility());

        spinner.setVisibility(View.GONE);
        // pass(0) runs only what is already due, so GONE here shows that the hide did not wait for
        // a timer.
        pass(0);
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void aLoadEndingBeforeTheDelayNeverShowsIt() {
        spinner.setVisibility(View.VISIBLE);
        pass(500);
        spinner.setVisibility(View.GONE);
        // This is well past the 1 s mark of the first request, so the hide at 500 ms must have
        // cancelled the pending show.
        pass(2000);
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void aRepeatedShowKeepsTheFirstTimer() {
        spinner.setVisibility(View.VISIBLE);
        pass(600);
        // The second request at 600 ms does not restart the count, so the first timer fires at
        // 1000 ms, 400 ms later; a restarted timer would leave the spinner GONE here until 1600
        // ms.
        spinner.setVisibility(View.VISIBLE);
        pass(400);
        assertEquals(View.VISIBLE, spinner.getVisibility());
    }
}
