/*
 * Signs in, waits for the notice dialog fragment, clicks its close button, then checks the
 * permission request and the stored HasShownNotificationDialog flag. It then launches again, waits
 * for a newly created MainActivity and checks that no notice fragment is attached there. Both
 * checks find the dialog by tag through notice().
 */
package com.jaldavan.coral.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.storage.PreferenceStorage;
import testing.AppRun;
import testing.SignIn;

/**
 * The main screen explains notifications once (API 33+, permission not granted); its
 * button asks for POST_NOTIFICATIONS, and the next start with the saved sign-in does not explain again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationNoticeTest {
    /**
     * This must equal the tag the app adds the dialog under, or notice() never finds it.
     */
    private static final String TAG = "CoralInformationWithTitleDialogFragment";

    @Test
    public void noticeShowsOnceAndAsksForThePermission() {
        AppRun run = SignIn.signIn();
        assertTrue("notice shown", SignIn.waitFor(run, () -> notice(run.top()) != null));
        // Kept so the permission request can be read from this activity after the click, and so it
        // can be told apart from the next launch's activity.
        Activity main = run.top();
        notice(main).requireDialog().findViewById(SignIn.id("close_button")).performClick();
        SignIn.pass(run, Duration.ofSeconds(1));
        // The shadow's last request is null when requestPermissions was never called, so this
        // check comes before its array is read.
        assertNotNull("permission asked", Shadows.shadowOf(main).getLastRequestedPermission());
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"},
                Shadows.shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // The flag reads false when it is absent, so true means the app stored it.
        assertTrue(PreferenceStorage.Companion.preferences().getBoolean("HasShownNotificationDialog", false));

        run.launch();
        // The identity check ends the wait only on a new MainActivity, not the one from the first
        // start.
        assertTrue("main screen again", SignIn.waitFor(run, () -> run.top() instanceof MainActivity && run.top() != main));
        // Two more seconds give the new screen time to add a notice, so the null check is not made
        // too early.
        SignIn.pass(run, Duration.ofSeconds(2));
        assertNull("no second notice", notice(run.top()));
    }

    private static DialogFragment notice(Activity activity) {
        // Assumes the activity is a FragmentActivity; returns null while no fragment with the tag
        // is attached.
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(TAG);
    }
}
