/*
 * Shows the standard error dialog for a bare exception, building its config from the exception and
 * the application context and hosting it in the activity's fragment manager.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowExceptionDialogLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;

    public ShowExceptionDialogLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object exception) {
        // Unlike the Event-based variant there is no null check, so every call reaches
        // showErrorDialog, and a non-Exception argument fails the cast.
        CoralDialogHelper.Companion.showErrorDialog(this.activity.getSupportFragmentManager(), ErrorDialogs.ErrorDialogFactory.create((Exception) exception, this.activity.getApplicationContext(), null), 2);
        return Unit.INSTANCE;
    }
}
