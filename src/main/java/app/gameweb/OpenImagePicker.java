/*
 * Starts the image picker for QR selection and routes its result to LoadQrImageBitmap, which posts
 * the decoded bitmap to pickImage. If no activity can handle the picker, an information dialog
 * with the photo-disabled message and a PrimaryRed close button is shown instead, and pickImage
 * still receives a response.
 */
package app.gameweb;

import android.content.ActivityNotFoundException;

import androidx.fragment.app.FragmentManager;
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

public final class OpenImagePicker extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final GameWebActivity activity;
    public final QRCodeImageSelectorViewModel model;

    public OpenImagePicker(GameWebActivity activity, QRCodeImageSelectorViewModel model) {
        super(1);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        try {
            // A new LoadQrImageBitmap is created for each launch, bound to this activity and view
            // model.
            this.activity.imagePickerLauncher.launchPicker(new LoadQrImageBitmap(this.activity, this.model));
        } catch (ActivityNotFoundException unused) {
            CoralDialogHelper.Companion companion = CoralDialogHelper.Companion;
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            Object companion2 = CoralInformationDialogFragment.Config.Companion;
            GameWebActivity gameWebActivity = this.activity;
            String string = gameWebActivity.getString(R.string.Error_Dialog_Message_Photo_Disabled_Error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.Error…age_Photo_Disabled_Error)");
            String string2 = gameWebActivity.getString(R.string.Error_Dialog_Button_Close);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.Error_Dialog_Button_Close)");
            CoralInformationDialogFragment.Config config = new CoralInformationDialogFragment.Config(string, string2,
                    CoralRoundedButton.Priority.PrimaryRed, null);
            companion.getClass();
            CoralDialogHelper.Companion.showInformationDialog(supportFragmentManager, config, true);
            // Posting null answers the pending pickImage request the same way a null Uri does in
            // LoadQrImageBitmap, so the waiting side still gets a response.
            this.model.pickImage.postResponse(null);
        }
        return Unit.INSTANCE;
    }
}
