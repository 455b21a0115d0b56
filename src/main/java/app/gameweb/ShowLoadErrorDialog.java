/*
 * Shows an error dialog for load exceptions delivered as Event2 values, either by direct
 * invocation or, as an androidx Observer, through onChanged. The dialog is built by
 * ErrorDialogs.ErrorDialogFactory from the exception itself and gets FinishOnError, so its
 * callback finishes the activity.
 */
package app.gameweb;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import event.Event2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Implementing Observer lets the same object be registered on LiveData, with onChanged and invoke
 * sharing one path.
 */
public final class ShowLoadErrorDialog extends Lambda<Unit> implements Function1<Event2<? extends Exception>, Unit>, Observer {
    public final GameWebActivity activity;

    public ShowLoadErrorDialog(GameWebActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Event2 event2) {
        // When the content was already handled, nothing is shown and the event is dropped.
        Exception exc = (Exception) event2.getContentIfNotHandled();
        if (exc != null) {
            CoralDialogHelper.Companion companion = CoralDialogHelper.Companion;
            GameWebActivity gameWebActivity = this.activity;
            FragmentManager supportFragmentManager = gameWebActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            ErrorDialogs.ErrorDialogFactory errorDialogFactory = ErrorDialogs.Companion;
            Context applicationContext = gameWebActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Function0<Unit> finishOnError = new FinishOnError(gameWebActivity);
            errorDialogFactory.getClass();
            // The exception is passed unchanged, so the dialog's content depends on how
            // ErrorDialogFactory treats that exception.
            CoralErrorDialogFragment.Config create = ErrorDialogs.ErrorDialogFactory.create(exc, applicationContext,
                    finishOnError);
            companion.getClass();
            CoralDialogHelper.Companion.showErrorDialog(supportFragmentManager, create, 2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast assumes the observed values are Event2; any other type throws
        // ClassCastException, and a null value throws at getContentIfNotHandled.
        invoke((Event2) value);
    }
}
