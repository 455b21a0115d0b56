/*
 * Shows the shared progress dialog when given ProgressIndicator.State.Show and dismisses it for
 * any other value, using the activity's fragment manager.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import loadingdialog.LoadingDialogRequestController;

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
        if((LoadingDialogRequestController.Request)state == LoadingDialogRequestController.Request.Show) {
            CoralDialogHelper.Companion.showLoading(this.activity.getSupportFragmentManager());
        }else {
            CoralDialogHelper.Companion.dismissLoadingDelayed(this.activity.getSupportFragmentManager());
        }
        return Unit.INSTANCE;
    }
}
