/*
 * Zero-argument function that supplies default CreationExtras for a ViewModel. It computes them on
 * each call from the ViewModelStoreOwner that FragmentViewModelLazyKt.a returns for the held Lazy.
 */
package com.jaldavan.coral.ui.setting.na_info;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy lazy;

    public DefaultCreationExtrasGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(lazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory
                ? owner
                : null);
        // If the owner is null or does not implement HasDefaultViewModelProviderFactory, the
        // instanceof test yields null here, so the result falls back to
        // CreationExtras.Empty.INSTANCE and is never null.
        return hasDefaultViewModelCreationExtras != null
                ? hasDefaultViewModelCreationExtras.getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
