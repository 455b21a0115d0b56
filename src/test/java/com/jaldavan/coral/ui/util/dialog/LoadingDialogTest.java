package com.jaldavan.coral.ui.util.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The loading dialog the screens show while a request runs (CoralDialogHelper.showLoading /
 * dismissLoadingDelayed): it shows, and closes when the request ends, even when the answer comes
 * back in the same frame as the request (before the dialog's own show has gone through).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadingDialogTest {

    private static void pass(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsWhileLoadingAndClosesWhenDone() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        CoralDialogHelper.Companion.showLoading(fm);
        pass(0);
        DialogFragment loading = (DialogFragment) fm.findFragmentByTag("CoralLoadingDialogFragment");
        assertNotNull(loading);
        assertTrue(loading.getDialog().isShowing());

        CoralDialogHelper.Companion.dismissLoadingDelayed(fm);
        pass(100);
        assertNull(fm.findFragmentByTag("CoralLoadingDialogFragment"));
    }

    @Test
    public void anAnswerInTheSameFrameStillClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        CoralDialogHelper.Companion.showLoading(fm);
        CoralDialogHelper.Companion.dismissLoadingDelayed(fm);
        pass(100);
        assertNull(fm.findFragmentByTag("CoralLoadingDialogFragment"));
    }
}
