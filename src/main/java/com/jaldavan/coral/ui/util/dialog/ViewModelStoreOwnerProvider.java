/*
 * Turns a Function0 into one that yields a ViewModelStoreOwner by invoking it and casting the
 * result; a value that is not an owner fails with ClassCastException.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 argumentProvider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) argumentProvider.invoke();
    }

    public ViewModelStoreOwnerProvider(Function0 argumentProvider) {
        super(0);
        this.argumentProvider = argumentProvider;
    }
}
