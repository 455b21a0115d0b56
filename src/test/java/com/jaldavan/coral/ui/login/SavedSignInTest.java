/*
 * Signs in once and takes every activity still alive through to destroyed. It then launches again
 * on the same run and checks that the activities started by the second launch are exactly the boot
 * screen followed by the main screen.
 */
package com.jaldavan.coral.ui.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.AppRun;
import testing.SignIn;

/** A second start with the saved sign-in goes straight to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedSignInTest {
    @Test
    public void secondStartWithSavedSignInGoesStraightToMain() {
        AppRun run = SignIn.signIn();
        // Activities that are already destroyed are skipped, and all others go through pause, stop
        // and destroy.
        for (ActivityController<? extends Activity> c : run.started) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // This is the index of the first controller the relaunch adds, since earlier entries
        // belong to the first sign-in.
        int before = run.started.size();
        run.launch();
        // Waits until at least two new activities have started. For example, with before = 5 the
        // size must reach 7.
        SignIn.waitFor(run, () -> run.started.size() > before + 1);
        List<String> screens = new ArrayList<>();
        run.started.subList(before, run.started.size()).forEach(c -> screens.add(c.get().getClass().getSimpleName()));
        assertEquals("[BootActivity, MainActivity]", screens.toString());
    }
}
