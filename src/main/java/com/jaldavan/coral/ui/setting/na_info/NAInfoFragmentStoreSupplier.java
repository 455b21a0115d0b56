/*
 * Returns the ViewModelStore of the owner that w0_2.a obtains from the shared Lazy;
 * NAInfoViewModel is kept in that store.
 */
package com.jaldavan.coral.ui.setting.na_info;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the view model store.
 */
public final class NAInfoFragmentStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy lazy;

    public NAInfoFragmentStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
