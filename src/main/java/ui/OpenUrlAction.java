/*
 * Opens a URL from a one-time event in an external app. invoke takes the event's content and, if
 * there is any, starts an ACTION_VIEW intent for it. If no activity can handle the intent, it
 * shows an error dialog built from an ActivityLaunchException through the dialog's parent fragment
 * manager. It returns Unit in every case.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;

import errors.ActivityLaunchException;
import event.Event2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda<Unit> implements Function0<Unit> {
    public final Event2<String> urlProvider;
    public final TelreVioDetailDialog dialog;

    public OpenUrlAction(Event2<String> event, TelreVioDetailDialog telreVioDetailDialog) {
        super(0);
        this.urlProvider = event;
        this.dialog = telreVioDetailDialog;
    }

    @Override
    public final Unit invoke() {
        String url = this.urlProvider.getContentIfNotHandled();
        final TelreVioDetailDialog telreVioDetailDialog = this.dialog;
        // A null URL opens nothing and shows no dialog.
        if (url != null) {
            Uri parse = Uri.parse(url);
            Context context = telreVioDetailDialog.requireContext();
            // The fragment manager is fetched before the launch so the catch block can show the
            // error dialog.
            FragmentManager fragmentManager = telreVioDetailDialog.getParentFragmentManager();
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(parse);
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The new-task flag set above lets startActivity launch from a context that is not
                // an Activity, which would otherwise throw.
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                CoralErrorDialogFragment.Config config = ErrorDialogs.Companion.create(new ActivityLaunchException(), context, null);
                CoralDialogHelper.Companion.showErrorDialog(fragmentManager, config, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
