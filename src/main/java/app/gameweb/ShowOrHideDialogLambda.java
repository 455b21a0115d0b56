/*
 * Shows or dismisses the shared progress dialog from an Event carrying a ProgressIndicator.State,
 * using the activity's fragment manager.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import androidx.lifecycle.Observer;
import event.Event2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import loadingdialog.LoadingDialogRequestController;

public final class ShowOrHideDialogLambda extends Lambda implements Function1, Observer {
    public final GameWebActivity activity;

    public ShowOrHideDialogLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object event) {
        final LoadingDialogRequestController.Request state = ((Event2<LoadingDialogRequestController.Request>) event).getContentIfNotHandled();
        // A null content leaves the dialog as it is, unlike ToggleDialogLambda, which dismisses on
        // anything but Show.
        if(state != null){
            if(state == LoadingDialogRequestController.Request.Show) {
                CoralDialogHelper.Companion.showLoading(this.activity.getSupportFragmentManager());
            }else {
                CoralDialogHelper.Companion.dismissLoadingDelayed(this.activity.getSupportFragmentManager());
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
