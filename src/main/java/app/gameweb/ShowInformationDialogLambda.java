/*
 * Turns a string resource id into an information dialog with a single Secondary-style close
 * button. It passes along a RetryLambda for the same QR image selector model, which sends on
 * closeEvent whenever it is invoked.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment;
import com.jaldavan.znca.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowInformationDialogLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;
    public final QRCodeImageSelectorViewModel model;

    public ShowInformationDialogLambda(final GameWebActivity activity, final QRCodeImageSelectorViewModel model){
        super(1);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object messageStringId) {
        final GameWebActivity activity = this.activity;
        // The argument must be a Number holding a resource id, such as an R.string value, and it
        // is narrowed with intValue before the lookup.
        String message = activity.getString(((Number)messageStringId).intValue());
        // The button label always comes from the same close resource, whatever message is shown.
        String closeLabel = this.activity.getString(R.string.Error_Dialog_Button_Close);
        CoralDialogHelper.Companion.showInformationDialog(activity.getSupportFragmentManager(), new CoralInformationDialogFragment.Config(message, closeLabel, CoralRoundedButton.Priority.Secondary, new RetryLambda(this.model)), true);
        return Unit.INSTANCE;
    }
}
