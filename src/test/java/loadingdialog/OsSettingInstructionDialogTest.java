/*
 * Launches the real app through AppRun, builds the dialog with result key "guide", and shows it.
 * The dialog is then found under the fragment tag "m" and its buttons are clicked. After each
 * click, SignIn.pass lets a second pass on the main looper and settles the app. This lets a
 * debounced click take effect, and intents leaving the app are collected in run.external.
 */
package loadingdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import testing.AppRun;
import testing.SignIn;

/**
 * The dialog that guides the user to the system settings when a permission is missing: injected with
 * the app's Debouncer, its change-setting button opens this app's page in the system settings, and
 * closing it hands the result to the screen that asked (the Builder's onResult).
 */
@RunWith(RobolectricTestRunner.class)
public class OsSettingInstructionDialogTest {

    @Test
    public void opensTheAppsSystemSettingsAndReportsItsClosing() {
        // No screens folder, so no pictures are saved.
        AppRun run = new AppRun(null);
        FragmentActivity activity = (FragmentActivity) run.launch();
        FragmentManager fm = activity.getSupportFragmentManager();
        AtomicInteger closed = new AtomicInteger();
        OsSettingInstructionDialog.Builder builder = new OsSettingInstructionDialog.Builder(activity, null, "guide");
        // The listener is registered before showing, so the result the dialog sets when it closes
        // reaches the builder, which then calls onResult.
        fm.setFragmentResultListener("guide", activity, builder::onFragmentResult);
        builder.show(CoralRoundedButton.Priority.PrimaryRed, () -> {
            closed.incrementAndGet();
            return Unit.INSTANCE;
        });
        // Runs the show transaction now, so the fragment can be found by tag.
        fm.executePendingTransactions();
        OsSettingInstructionDialog dialog = (OsSettingInstructionDialog) fm.findFragmentByTag("m");
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.PhotoLibrary_WaitingPermission_Title),
                ((TextView) dialog.getDialog().findViewById(R.id.title_text_view)).getText().toString());

        // Cleared so that the last external intent is the one this click caused.
        run.external.clear();
        dialog.getDialog().findViewById(R.id.change_setting_button).performClick();
        SignIn.pass(run, Duration.ofSeconds(1));
        Intent settings = run.external.get(run.external.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // Opening the settings does not close the dialog or report a result.
        assertEquals(0, closed.get());

        dialog.getDialog().findViewById(R.id.close_button).performClick();
        SignIn.pass(run, Duration.ofSeconds(1));
        // Closing removes the fragment and calls onResult exactly once.
        assertFalse(dialog.isAdded());
        assertEquals(1, closed.get());
    }
}
