/*
 * Opens a URL in an external app through an ACTION_VIEW intent and shows an error dialog when no
 * app can handle it. ValidateAndOpenUrl builds this action only after the URL passes
 * URLUtil.isValidUrl, and hands it to the activity's Debouncer. The error dialog is built from an
 * ActivityLaunchException, with EmptyResultAction as its callback.
 */
package app.gameweb;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import errors.ActivityLaunchException;

public final class OpenUrlAction extends Lambda<Unit> implements Function0<Unit> {
    public final GameWebActivity activity;
    public final String url;

    public OpenUrlAction(GameWebActivity activity, String url) {
        super(0);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Unit invoke() {
        GameWebActivity gameWebActivity = this.activity;

        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Uri.parse does not validate its input, so a malformed string still yields a Uri, and
            // any failure surfaces only at startActivity.
            Uri uri = Uri.parse(this.url);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            intent.setData(uri);
            // FLAG_ACTIVITY_NEW_TASK: the target app starts in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only ActivityNotFoundException is caught; any other exception from startActivity
            // propagates to the caller.
            gameWebActivity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            CoralDialogHelper.Companion companion = CoralDialogHelper.Companion;
            FragmentManager supportFragmentManager = gameWebActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            ErrorDialogs.ErrorDialogFactory errorDialogFactory = ErrorDialogs.Companion;
            // A fresh ActivityLaunchException with no arguments supplies the dialog's content
            // through the factory.
            ActivityLaunchException errorDialogParams = new ActivityLaunchException();
            Context applicationContext = gameWebActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            EmptyResultAction emptyResultAction = EmptyResultAction.INSTANCE;
            errorDialogFactory.getClass();
            CoralErrorDialogFragment.Config create = ErrorDialogs.ErrorDialogFactory.create(errorDialogParams,
                    applicationContext, emptyResultAction);
            companion.getClass();
            CoralDialogHelper.Companion.showErrorDialog(supportFragmentManager, create, 2);
        }
        return Unit.INSTANCE;
    }
}
