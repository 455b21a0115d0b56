/*
 * Returns the ViewModelStore of whatever the owner supplier gives back and calls that supplier
 * again on every invoke; the cast requires the result to implement ViewModelStoreOwner, or a
 * ClassCastException is thrown.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {

    public ViewModelStoreProducer(Function0 function0) {
        super(0);
        ownerProducer = function0;
    }

    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
