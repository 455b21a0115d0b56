/*
 * Supplies the CreationExtras used when the list fragment's view model is created. It resolves the
 * shared owner lazily and returns that owner's default extras, or the empty extras when the owner
 * offers no defaults.
 */
package com.jaldavan.coral.ui.main.telrevio;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // Owners that do not implement HasDefaultViewModelProviderFactory get
        // CreationExtras.Empty, so this method always returns a non-null value.
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
