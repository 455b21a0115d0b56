/*
 * Observer for QRCodeScannerViewModel.closeEvent that pauses the fragment's barcode camera view
 * whenever the event fires.
 */
package app.qr2;

import app.databinding.QrCodeScannerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PauseScanLambda extends Lambda implements Function1 {
    public final QRCodeReaderFragment fragment;

    public PauseScanLambda(QRCodeReaderFragment qRCodeReaderFragment) {
        super(1);
        this.fragment = qRCodeReaderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        // Read from the fragment field at event time; onCreateView sets it before registering this
        // observer, and a null value throws UninitializedPropertyAccessException instead of
        // pausing.
        QrCodeScannerBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.barcodeView.pause();
            return Unit.INSTANCE;
        }
    }
}
