/*
 * Invokes the wrapped provider and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one; with a FragmentOwnerProvider it yields the fragment.
 */
package com.jaldavan.coral.ui.login.welcome;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 owner;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)owner.invoke();
    }

    public StoreOwnerProvider(FragmentOwnerProvider ownerProvider) {
        super(0);
        this.owner = ownerProvider;
    }
}
