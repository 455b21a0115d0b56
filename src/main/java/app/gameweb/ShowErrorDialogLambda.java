/*
 * Shows the standard error dialog for an exception carried inside an Event. The dialog goes in the
 * activity's fragment manager, and its config is built from the exception with the application
 * context.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import event.Event2;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorDialogLambda extends Lambda implements Function1, Observer {
    public final GameWebActivity activity;

    public ShowErrorDialogLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object event) {
        // A null content means no dialog at all, and a non-null value that is not an Exception
        // fails the cast.
        final Exception exception = (Exception) ((Event2<Exception>) event).getContentIfNotHandled();
        if(exception != null){
            CoralDialogHelper.Companion.showErrorDialog(this.activity.getSupportFragmentManager(), ErrorDialogs.ErrorDialogFactory.create(exception, this.activity.getApplicationContext(), null), 2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
