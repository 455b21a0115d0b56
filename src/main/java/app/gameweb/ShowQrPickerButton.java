package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowQrPickerButton extends Lambda implements Function1<Unit, Unit> {
    public final GameWebActivity activity;
    public final QRCodeImageSelectorViewModel model;

    public ShowQrPickerButton(GameWebActivity activity, QRCodeImageSelectorViewModel model) {
        super(1);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        // Restyles the action button as Secondary with a click action that posts to
        // permissionDenied. ShowSecondaryButton passes null instead.
        this.activity.actionButton.setStyle(CoralRoundedButton.ButtonStyle.Secondary, new NotifyQrImageCancelled(this.model));
        return Unit.INSTANCE;
    }
}
