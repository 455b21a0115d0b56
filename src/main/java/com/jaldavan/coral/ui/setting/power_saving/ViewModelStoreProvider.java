/*
 * Returns the ViewModelStore of the shared lazy owner. Because the fragments pass themselves as
 * owner, their view models live in the fragment's own store and are cleared with it.
 */
package com.jaldavan.coral.ui.setting.power_saving;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner;
    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner = lazy;
    }
    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner.getValue()).getViewModelStore();
    }
}
