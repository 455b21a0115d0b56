/*
 * Forwards the result of a storage permission request to the view model's permissionRequest
 * channel as a primitive boolean; RequestStoragePermission supplies it as the result callback.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportStoragePermission extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final QRCodeImageSelectorViewModel model;

    public ReportStoragePermission(QRCodeImageSelectorViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // Unboxing means a null result throws here instead of being posted.
        boolean booleanValue = bool.booleanValue();
        this.model.permissionRequest.postResponse(booleanValue);
        return Unit.INSTANCE;
    }
}
