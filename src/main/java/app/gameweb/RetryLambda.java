/*
 * Zero-argument callback that, each time it runs, passes Unit to the view model's closeEvent.send.
 * It keeps no state beyond the model it was built with.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryLambda extends Lambda implements Function0 {
    public final QRCodeImageSelectorViewModel model;

    public RetryLambda(final QRCodeImageSelectorViewModel model){
        super(0);
        this.model = model;
    }

    @Override
    public final Object invoke() {
        this.model.showErrorDialog.postResponse(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
