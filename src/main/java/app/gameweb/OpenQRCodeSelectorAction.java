/*
 * On a Unit event, asks the activity's QR code image selector view model to read an image for
 * check-in through readForCheckin. The event value itself is only checked for null and carries no
 * data.
 */
package app.gameweb;


import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class OpenQRCodeSelectorAction extends Lambda implements Function1 {
  public OpenQRCodeSelectorAction(GameWebActivity gameWebActivity) {
    super(1);
    activity = gameWebActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((Unit)obj, "it");
    GameWebActivity.Companion companion = GameWebActivity.Companion;
    QRCodeImageSelectorViewModel qRCodeImageSelectorViewModel = activity.getQrCodeImageSelectorViewModel();
    qRCodeImageSelectorViewModel.readForCheckin();
    return Unit.INSTANCE;
  }

  public final GameWebActivity activity;
}
