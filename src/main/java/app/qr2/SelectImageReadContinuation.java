/*
 * Suspension state holder for QRCodeImageSelectorViewModel.readQrCode: it carries the view model,
 * a label, a resume result and two saved slots, and each resumption re-enters readQrCode with
 * itself.
 */
package app.qr2;

import app.coroutine.Continuation;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(
    c = "com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel",
    f = "QRCodeImageSelectorViewModel.kt",
    l = {213, 146, 149, 154, 161, 164},
    m = "selectImageAndReadQRCode"
)
public final class SelectImageReadContinuation extends ContinuationImpl {
    public Object L$0;
    public kotlinx.coroutines.sync.b_2 L$1;
    public Object result;
    public int label;
    public final QRCodeImageSelectorViewModel viewModel;

    public SelectImageReadContinuation(QRCodeImageSelectorViewModel qRCodeImageSelectorViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = qRCodeImageSelectorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits that record the suspension point; for
        // example, a label of 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return QRCodeImageSelectorViewModel.readQrCode(this.viewModel, this);
    }
}
