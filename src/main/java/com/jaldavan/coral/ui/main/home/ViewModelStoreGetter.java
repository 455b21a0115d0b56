/*
 * Returns the ViewModelStore of the owner held in the lazy, resolving it on first use; with
 * HomeFragment's lazy that is the fragment's own store.
 */
package com.jaldavan.coral.ui.main.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
