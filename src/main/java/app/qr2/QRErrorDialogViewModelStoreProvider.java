/*
 * Returns the view model store of the lazily resolved owner, so the error dialog's view model is
 * kept and cleared along with that owner.
 */
package app.qr2;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QRErrorDialogViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy viewModelOwner;

    public QRErrorDialogViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.viewModelOwner = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.viewModelOwner.getValue()).getViewModelStore();
    }
}
