/*
 * Picks the factory used to build the dialog's view model, preferring the owner's own default
 * factory and falling back to the fragment's.
 */
package app.qr2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QRDialogFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy viewModelOwner;

    public QRDialogFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.viewModelOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use; the same lazy is shared with the store
        // and extras providers.
        ViewModelStoreOwner provider = ((ViewModelStoreOwner) this.viewModelOwner.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Reached when the owner has no default factory or returns null from it.
        // checkNotNullExpressionValue throws if the fragment's factory is null too.
        ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
        return defaultFactory;
    }
}
