/*
 * Calls the wrapped owner supplier and casts the result to ViewModelStoreOwner, which gives the
 * Lazy in NotificationSettingFragment its store owner. Any result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.jaldavan.coral.ui.setting.notification;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner of the view model store.
 */
public final class NotificationSettingFragmentStoreOwnerSupplier extends Lambda<Object> implements Function0<Object> {
    public final Function0<?> supplier;

    public NotificationSettingFragmentStoreOwnerSupplier(NotificationSettingFragmentOwnerSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
