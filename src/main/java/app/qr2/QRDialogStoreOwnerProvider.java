/*
 * Wraps the owner provider and hands back its result as the ViewModelStoreOwner that the dialog's
 * shared lazy holds.
 */
package app.qr2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QRDialogStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public QRDialogStoreOwnerProvider(QRDialogOwnerProvider qRDialogOwnerProvider) {
        super(0);
        this.ownerProvider = qRDialogOwnerProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws if the owner is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
