/*
 * Reacts to a Unit signal by showing the photo-disabled information dialog through
 * CoralDialogHelper on the activity's current support fragment manager; the view model is held
 * only to build the NotifyQrImageCancelled action.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowQrPickerButton extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final GameWebActivity activity;
    public final QRCodeImageSelectorViewModel model;

    /**
     * Both values are fixed at construction, so each invocation reuses the same activity and view
     * model.
     */
    public ShowQrPickerButton(GameWebActivity activity, QRCodeImageSelectorViewModel model) {
        super(1);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Unit invoke(Unit unit) {
        // A null signal throws here before any dialog is built.
        Intrinsics.checkNotNullParameter(unit, "it");
        // Tells that the photo library may not be read, with a Secondary close button whose
        // action answers permissionDenied.
        CoralDialogHelper.Companion.showInformationDialog(this.activity.getSupportFragmentManager(), new CoralInformationDialogFragment.Config(this.activity.getString(R.string.Error_Dialog_Message_Photo_Disabled_Error), this.activity.getString(R.string.Error_Dialog_Button_Close), CoralRoundedButton.Priority.Secondary, new NotifyQrImageCancelled(this.model)), true);
        return Unit.INSTANCE;
    }
}
