/*
 * Supplies the creation extras for the dialog's view model, taken from the same lazily resolved
 * owner that also supplies its store and factory.
 */
package app.qr2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QRDialogCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy viewModelOwner;

    public QRDialogCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.viewModelOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner provider = ((ViewModelStoreOwner) this.viewModelOwner.getValue());
        // Reading the lazy resolves the owner on first use. Owners without a default factory get
        // empty extras rather than null.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
