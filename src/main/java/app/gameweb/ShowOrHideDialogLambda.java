/*
 * Shows or dismisses the shared progress dialog from an Event carrying a ProgressIndicator.State,
 * using the activity's fragment manager.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogHost.ErrorDialogLauncher;
import event.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import progress.ProgressIndicator;

public final class ShowOrHideDialogLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;

    public ShowOrHideDialogLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object event) {
        final ProgressIndicator.State state = ((Event<ProgressIndicator.State>) event).getContentIfNotHandled();
        // A null content leaves the dialog as it is, unlike ToggleDialogLambda, which dismisses on
        // anything but Show.
        if(state != null){
            if(state == ProgressIndicator.State.Show) {
                ErrorDialogLauncher.showProgressDialog(this.activity.getSupportFragmentManager());
            }else {
                ErrorDialogLauncher.dismissProgressDialog(this.activity.getSupportFragmentManager());
            }
        }
        return Unit.INSTANCE;
    }
}
