/*
 * Chooses the ViewModelProvider.Factory that creates the dialog's view model. It forces the shared
 * owner Lazy, and when that owner implements HasDefaultViewModelProviderFactory and returns a
 * factory, that factory is used; otherwise it falls back to the fragment's own default factory.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment $fragment;
    public final Lazy $lazy$delegate;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$fragment = fragment;
        this.$lazy$delegate = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Reading the value resolves the lazy owner on the first call
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$lazy$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner) : null);
        if(factoryOwner != null) {
            ViewModelProvider.Factory ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if(ownerFactory != null) {
                return ownerFactory;
            }
        }
    
        // Reached when the owner has no default factory or returns null
        ViewModelProvider.Factory fragmentFactory = this.$fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(fragmentFactory, "defaultViewModelProviderFactory");
        return fragmentFactory;
    }
}
