/*
 * Produces a value lazily by resolving the owner from storeOwnerLazy through
 * FragmentViewModelLazyKt.a and returning its o0() result. Both steps run again on each invoke,
 * with nothing cached.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import androidx.fragment.app.FragmentViewModelLazyKt;

import nc.Lazy;

import functions.Function0;

import zc.Lambda;

public final class StoreProvider extends Lambda implements Function0 {

    public final Lazy storeOwnerLazy;

    public StoreProvider(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        return FragmentViewModelLazyKt.a(this.storeOwnerLazy).o0();
    }
}
