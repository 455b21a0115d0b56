/*
 * Supplies the creation extras for NAInfoViewModel from the same store owner the store supplier
 * uses.
 */
package com.jaldavan.coral.ui.setting.na_info;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the creation extras, falling back to empty extras.
 */
public final class NAInfoFragmentExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy lazy;

    public NAInfoFragmentExtrasSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that implements HasDefaultViewModelProviderFactory gives its default extras.
        // Any other owner gets CreationExtras.Empty, so the factory receives no extra creation
        // data.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
