/*
 * Signs in through the full flow, so the main screen opens its notification-guide dialog by
 * itself. The test then finds that dialog by its fragment tag and reads its views from the dialog
 * window's decor view. run.external is emptied before the button is clicked, so any permission
 * request found afterwards comes from that click. Android sends a runtime permission request as an
 * intent with the REQUEST_PERMISSIONS action and the permission names in an extra, which is how
 * the test sees that POST_NOTIFICATIONS was requested.
 */
package com.jaldavan.coral.ui.util.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import testing.AppRun;
import testing.SignIn;

/**
 * The dialog kit as the main screen uses it after the sign-in: CoralDialogHelper shows the
 * information dialog with its title, message and button; the button runs the dialog's action (here
 * the notification permission request) and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationDialogTest {

    @Test
    public void notificationGuideDialogShowsAndItsButtonRunsItsAction() {
        AppRun run = SignIn.signIn();
        FragmentActivity main = (FragmentActivity) run.top();
        // The cast also checks the type, so a different dialog under this tag fails here and not
        // at the text checks.
        CoralInformationWithTitleDialogFragment dialog = (CoralInformationWithTitleDialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("CoralInformationWithTitleDialogFragment");
        assertNotNull("dialog shown", dialog);
        assertTrue(dialog.getDialog().isShowing());
        View window = dialog.getDialog().getWindow().getDecorView();
        assertEquals(main.getString(R.string.Top_Label_GuideNotification_Title),
                ((TextView) window.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals(main.getString(R.string.Top_Label_GuideNotification_Message),
                ((TextView) window.findViewById(R.id.message_text_view)).getText().toString());
        TextView ok = window.findViewById(R.id.close_button);
        assertEquals(main.getString(R.string.Cmn_Dialog_Button_Ok), ok.getText().toString());
        run.external.clear();

        ok.performClick();
        // One second of looper time lets the dismissal and the permission request run.
        SignIn.pass(run, java.time.Duration.ofSeconds(1));

        assertFalse(dialog.isAdded());
        // Any recorded intent with that action counts; orElse(null) turns "none found" into the
        // failing assertNotNull below.
        Intent request = run.external.stream()
                .filter(i -> "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()))
                .findFirst().orElse(null);
        assertNotNull("permission requested", request);
        assertTrue(Arrays.asList(request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .contains("android.permission.POST_NOTIFICATIONS"));
    }
}
