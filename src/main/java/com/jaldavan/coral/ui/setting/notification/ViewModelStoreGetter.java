/*
 * Zero-argument function that returns the ViewModelStore of the owner FragmentViewModelLazyKt.a
 * yields for the held Lazy. The owner is looked up again on every invoke, not stored in this
 * object.
 */
package com.jaldavan.coral.ui.setting.notification;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(lazy);
        return owner.getViewModelStore();
    }
}
