/*
 * Shows the shared progress dialog when given ProgressIndicator.State.Show and dismisses it for
 * any other value, using the activity's fragment manager.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogHost.ErrorDialogLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import progress.ProgressIndicator;

public final class ToggleDialogLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;

    public ToggleDialogLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object state) {
        // The argument is the bare state, not an Event, so there is no null check: null compares
        // unequal to Show and dismisses the dialog.
        if((ProgressIndicator.State)state == ProgressIndicator.State.Show) {
            ErrorDialogLauncher.showProgressDialog(this.activity.getSupportFragmentManager());
        }else {
            ErrorDialogLauncher.dismissProgressDialog(this.activity.getSupportFragmentManager());
        }
        return Unit.INSTANCE;
    }
}
