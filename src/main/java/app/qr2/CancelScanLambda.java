/*
 * Cancels an in-progress QR scan: it reports a CANCELLED read result on the view model's error
 * event, then asks for a reload. ClickDispatcher type 1 runs it through the view model's
 * appUiInterlock.
 */
package app.qr2;

import com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCodeReadResult;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel;
import kotlin.Unit;
import event.Event2;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CancelScanLambda extends Lambda implements Function0 {
    public final QRCodeScannerViewModel viewModel;

    public CancelScanLambda(QRCodeScannerViewModel qRCodeScannerViewModel) {
        super(0);
        this.viewModel = qRCodeScannerViewModel;
    }

    @Override
    public final Object invoke() {
        QRCodeScannerViewModel viewModel = this.viewModel;
        // Set first so that QRCodeReaderFragment.onDestroy sees the flag and does not post a
        // second CANCELLED result.
        viewModel.hasPendingRedirect = true;
        Json decoder = Json.Default;
        QRCodeReadResult result = new QRCodeReadResult("CANCELLED", null, null);
        String readResultData = decoder.encodeToString(QRCodeReadResult.QRCodeReadResultSerializer.INSTANCE, result);
        viewModel.errorMessageEvent.postValue(new Event2<>(readResultData));
        viewModel.reloadEvent.postValue(new Event2<>(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
