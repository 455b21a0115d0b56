/*
 * Shows the standard error dialog for an exception carried inside an Event. The dialog goes in the
 * activity's fragment manager, and its config is built from the exception with the application
 * context.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragmentFactory.CoralErrorDialogConfigBuilder;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogHost.ErrorDialogLauncher;
import event.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorDialogLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;

    public ShowErrorDialogLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object event) {
        // A null content means no dialog at all, and a non-null value that is not an Exception
        // fails the cast.
        final Exception exception = (Exception) ((Event<Exception>) event).getContentIfNotHandled();
        if(exception != null){
            ErrorDialogLauncher.showErrorDialog(this.activity.getSupportFragmentManager(), CoralErrorDialogConfigBuilder.createConfig(exception, this.activity.getApplicationContext(), null), 2);
        }
        return Unit.INSTANCE;
    }
}
