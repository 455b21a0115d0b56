package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import testing.AppRun;

/**
 * The application-wide Debouncer (app.ui.Debouncer, injected as appUiInterlock) as the walkthrough's
 * sign-in button uses it: a second tap while it is locked is dropped, a tap after it unlocks goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class DebouncerTest {

    private static void pass(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppRun.idle();
    }

    /** The sign-in pages the app asked the system to open since the last call. */
    private static int pagesOpened() {
        int n = 0;
        Intent next;
        while ((next = Shadows.shadowOf(AppRun.app()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) n++;
        }
        return n;
    }

    @Test
    public void aSecondTapWhileLockedIsDropped() {
        AppRun run = new AppRun(null);
        run.launch();
        run.top().findViewById(R.id.start_button).performClick();
        pass(1500);
        run.top().findViewById(R.id.data_usage_allow_button).performClick();
        pass(1500);
        pagesOpened();

        View signIn = run.top().findViewById(R.id.login_button);
        signIn.performClick();
        signIn.performClick();
        assertEquals(1, pagesOpened());

        // Unlocked 400 ms later: the next tap goes through.
        pass(399);
        signIn.performClick();
        assertEquals(0, pagesOpened());
        pass(1);
        signIn.performClick();
        assertEquals(1, pagesOpened());
    }
}
