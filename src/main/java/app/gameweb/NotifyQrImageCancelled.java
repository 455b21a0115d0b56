/*
 * Zero-argument callback that posts Unit to the view model's permissionDenied channel;
 * ShowQrPickerButton sets it as the action of its photo-access dialog, so that dialog's button
 * reports the denial.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.UiSynchronizer;

public final class NotifyQrImageCancelled extends Lambda<Unit> implements Function0<Unit> {
    public final QRCodeImageSelectorViewModel model;

    public NotifyQrImageCancelled(QRCodeImageSelectorViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public final Unit invoke() {
        UiSynchronizer<Unit, Unit> permissionDenied = this.model.permissionDenied;
        Unit unit = Unit.INSTANCE;
        permissionDenied.postResponse(unit);
        return unit;
    }
}
