/*
 * Returns the ViewModelStore of the owner that w0_2.a obtains from the shared Lazy;
 * NAInfoViewModel is kept in that store.
 */
package com.jaldavan.coral.ui.setting.na_info;

import androidx.fragment.app.w0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store.
 */
public final class NAInfoFragmentStoreSupplier extends Lambda<Object> implements Function0<Object> {
    public final Lazy lazy;

    public NAInfoFragmentStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return w0_2.a(lazy).getViewModelStore();
    }
}
