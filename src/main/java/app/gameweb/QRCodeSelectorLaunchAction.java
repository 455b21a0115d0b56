/*
 * Observer and one-argument function that, on each call or change, asks the activity's QR code
 * image selector view model to readForCheckin; the value passed in is ignored.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;

import kotlin.Unit;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class QRCodeSelectorLaunchAction extends Lambda implements Function1, Observer {
    public final GameWebActivity $activity;

    public QRCodeSelectorLaunchAction(GameWebActivity gameWebActivity) {
        super(1);
        this.$activity = gameWebActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        QRCodeImageSelectorViewModel qRCodeImageSelectorViewModel = this.$activity.getQrCodeImageSelectorViewModel();
        qRCodeImageSelectorViewModel.readForCheckin();
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(Object value) {
        // Forwarding to invoke makes observer delivery and a direct call behave the same.
        invoke(value);
    }
}
