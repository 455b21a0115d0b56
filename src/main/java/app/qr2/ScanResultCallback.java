package app.qr2;

import com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCodeReadResult;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import event.Event2;

import kotlin.Unit;
import kotlinx.serialization.json.Json;

/**
 * Receives the code the check-in camera (QRCodeReaderFragment) decoded. The SUCCEEDED result goes
 * out as JSON on errorMessageEvent, the channel CancelScanLambda uses for CANCELLED, and reloadEvent
 * then closes the screen; hasPendingRedirect keeps the fragment from posting CANCELLED as well.
 */
public final class ScanResultCallback implements BarcodeCallback {
    public final QRCodeReaderFragment fragment;

    public ScanResultCallback(QRCodeReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void barcodeResult(BarcodeResult result) {
        if (result.getText() == null) {
            return;
        }
        QRCodeScannerViewModel viewModel = this.fragment.getViewModel();
        viewModel.hasPendingRedirect = true;
        byte[] rawBytes = result.getRawBytes() != null ? result.getRawBytes() : result.getText().getBytes(kotlin.text.Charsets.UTF_8);
        QRCodeReadResult readResult = QRCodeReadResult.Companion.create(result.getText(), rawBytes);
        String readResultData = Json.Default.encodeToString(QRCodeReadResult.QRCodeReadResultSerializer.INSTANCE, readResult);
        Event2.Companion.post(viewModel.errorMessageEvent, readResultData);
        Event2.Companion.post(viewModel.reloadEvent, Unit.INSTANCE);
    }
}
