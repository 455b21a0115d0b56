/*
 * Observer for QRCodeScannerViewModel.retryEvent that restarts scanning: it resumes the barcode
 * view's camera and then arms a one-shot decode whose result goes to a new ScanResultCallback
 * bound to the same fragment.
 */
package app.qr2;

import com.journeyapps.barcodescanner.BarcodeCallback;

import app.databinding.QrCodeScannerBinding;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResumeScanLambda extends Lambda implements Function1 {
    public final QRCodeReaderFragment fragment;

    public ResumeScanLambda(QRCodeReaderFragment qRCodeReaderFragment) {
        super(1);
        this.fragment = qRCodeReaderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        QRCodeReaderFragment fragment = this.fragment;
        QrCodeScannerBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.barcodeView.resume();
            // The field is read again rather than reusing the local, and a null at either read
            // throws UninitializedPropertyAccessException.
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // A fresh callback per retry, so each decodeSingle delivers its one result to this
                // fragment.
                BarcodeCallback resultCallback = new ScanResultCallback(fragment);
                DecoratedBarcodeView decoratedView = binding.barcodeView;
                // Decode a single barcode, then stop.
                decoratedView.decodeSingle(resultCallback);
                return Unit.INSTANCE;
            }
        }
    }
}
