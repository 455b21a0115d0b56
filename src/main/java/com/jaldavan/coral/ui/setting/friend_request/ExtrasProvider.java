/*
 * Supplies creation extras lazily: each invoke resolves the owner from storeOwnerLazy via
 * FragmentViewModelLazyKt.a and returns the owner's f() result when it implements
 * HasDefaultViewModelProviderFactory. Otherwise it returns CreationExtras.Empty.b. No result is
 * kept, so each call consults the lazy afresh.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import c1.CreationExtras;

import nc.Lazy;

import functions.Function0;

import zc.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {

    public final Lazy storeOwnerLazy;

    public ExtrasProvider(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.storeOwnerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        return factoryOwner != null ? factoryOwner.f() : CreationExtras.Empty.b;
    }
}
