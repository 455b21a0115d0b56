package app.qr2;

import androidx.fragment.app.c0_2;

import app.databinding.QrCodeScannerBinding;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import core.Unit;
import functions.Function1;
import jvm.Intrinsics;
import jvm.Lambda;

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
            binding.barcodeView.p.e();
            // binding is read and null-checked again before the callback is installed.
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Decode results go to this callback. The decorated view wraps it before it is set
                // on the inner view.
                c0_2 resultCallback = new c0_2(6, fragment);
                DecoratedBarcodeView decoratedView = binding.barcodeView;
                BarcodeView barcodeView = decoratedView.p;
                DecoratedBarcodeView.b_2 wrappedCallback = decoratedView.new b_2(resultCallback);
                // Decode a single barcode, then stop.
                barcodeView.P = 2;
                barcodeView.Q = wrappedCallback;
                // Mode and callback are assigned before this call, so the scan starts with the new
                // callback already in place.
                barcodeView.i();
                return Unit.INSTANCE;
            }
        }
    }
}
