/*
 * Calls the wrapped owner supplier and casts the result to ViewModelStoreOwner, which gives the
 * Lazy in NAInfoFragment its store owner. Any result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.jaldavan.coral.ui.setting.na_info;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner of the view model store.
 */
public final class NAInfoFragmentStoreOwnerSupplier extends Lambda<Object> implements Function0<Object> {
    public final Function0<?> supplier;

    public NAInfoFragmentStoreOwnerSupplier(NAInfoFragmentOwnerSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
