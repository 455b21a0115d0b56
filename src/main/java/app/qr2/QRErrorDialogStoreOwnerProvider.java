/*
 * Wraps the owner provider and hands back its result as the ViewModelStoreOwner that the error
 * dialog's shared lazy holds.
 */
package app.qr2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QRErrorDialogStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public QRErrorDialogStoreOwnerProvider(QRErrorDialogOwnerProvider qRErrorDialogOwnerProvider) {
        super(0);
        this.ownerProvider = qRErrorDialogOwnerProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws if the owner is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
