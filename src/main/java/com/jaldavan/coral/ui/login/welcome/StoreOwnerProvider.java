package com.jaldavan.coral.ui.login.welcome;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.a_2;

import zc.j_2;

/**
 * Fails with ClassCastException if the wrapped provider returns something that is not a
 * ViewModelStoreOwner.
 */
public final class StoreOwnerProvider extends j_2 implements a_2 {
    public final a_2 owner;

    @Override
    public final Object a() {
        return (ViewModelStoreOwner)owner.a();
    }

    public StoreOwnerProvider(FragmentOwnerProvider ownerProvider) {
        super(0);
        this.owner = ownerProvider;
    }
}
