/*
 * Drives the error dialog through one launched activity, in order: a forced-update error, then two
 * network errors. show builds each dialog from the exception with ErrorDialogs, hands it to
 * CoralDialogHelper and flushes the fragment transaction, so the dialog can be found by its tag in
 * the same step. text reads a view of the shown dialog. One retry counter is shared by the two
 * network dialogs, so the last check expects 2, not 1.
 */
package com.jaldavan.coral.ui.util.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.core.network.exception.CoralApiException;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;
import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import testing.AppRun;
import testing.SignIn;

/**
 * Errors as the screens show them: ErrorDialogs maps the exception's API status to the dialog code,
 * CoralDialogHelper shows the error dialog. A forced update (server status UpgradeRequiredError) keeps
 * its dialog up and its Update button opens the store; any other failure gives a Close button that
 * closes the dialog (as the back key does) and runs the screen's retry action once.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogTest {

    private static CoralErrorDialogFragment show(FragmentActivity activity, Throwable error, kotlin.jvm.functions.Function0<Unit> retry) {
        FragmentManager fm = activity.getSupportFragmentManager();
        CoralDialogHelper.Companion.showErrorDialog(fm, ErrorDialogs.Companion.create(error, activity, retry), 1);
        // Runs any transaction the show left queued, so the tag lookup below sees the fragment at
        // once.
        fm.executePendingTransactions();
        return (CoralErrorDialogFragment) fm.findFragmentByTag("CoralErrorDialogFragment");
    }

    private static String text(CoralErrorDialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void forcedUpdateStaysAndOpensTheStoreOtherErrorsCloseAndRetryOnce() {
        AppRun run = new AppRun(null);
        FragmentActivity activity = (FragmentActivity) run.launch();
        AtomicInteger retries = new AtomicInteger();

        CoralErrorDialogFragment update = show(activity,
                new CoralApiException(CoralApiStatus.UpgradeRequiredError, "upgrade"), null);
        assertEquals("Error Code: 2817-0600", text(update, R.id.error_code_text_view));
        // The forced-update dialog puts its Update label on the view with the close button's id.
        assertEquals(activity.getString(R.string.Error_Dialog_Button_Update), text(update, R.id.close_button));
        // The back key is tried before the button: this dialog must ignore it and stay showing.
        update.getDialog().onBackPressed();
        assertTrue(update.getDialog().isShowing());
        // Empties the list of intents the app sent out, so the last entry read below comes from
        // this click.
        run.external.clear();
        update.getDialog().findViewById(R.id.close_button).performClick();
        SignIn.pass(run, Duration.ofSeconds(1));
        // Opening the store leaves the dialog up, and its retry action is null.
        assertTrue(update.getDialog().isShowing());
        Intent store = run.external.get(run.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.jaldavan.znca", store.getData().toString());
        // Dismissed by hand before the next dialog, because neither its button nor the back key
        // closes it.
        update.dismiss();
        SignIn.pass(run, Duration.ofSeconds(1));

        // An IOException carries no API status, so it gets a different code and a Close button.
        CoralErrorDialogFragment network = show(activity, new IOException("offline"),
                () -> { retries.incrementAndGet(); return Unit.INSTANCE; });
        assertEquals("Error Code: 2817-0598", text(network, R.id.error_code_text_view));
        assertEquals(activity.getString(R.string.Error_Dialog_Button_Close), text(network, R.id.close_button));
        network.getDialog().findViewById(R.id.close_button).performClick();
        SignIn.pass(run, Duration.ofSeconds(1));
        // isAdded false means the fragment was removed, not only hidden.
        assertFalse(network.isAdded());
        assertEquals(1, retries.get());

        // The back key closes it as well, and runs the retry once.
        CoralErrorDialogFragment again = show(activity, new IOException("offline"),
                () -> { retries.incrementAndGet(); return Unit.INSTANCE; });
        again.getDialog().onBackPressed();
        SignIn.pass(run, Duration.ofSeconds(1));
        assertFalse(again.isAdded());
        // The count is 2 because the counter is shared with the network dialog above, one retry
        // each.
        assertEquals(2, retries.get());
    }
}
