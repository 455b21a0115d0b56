/*
 * Wraps an OwnerProvider and, whenever invoke runs, returns that provider's result cast to
 * ViewModelStoreOwner. The cast succeeds for the wrapped fragment because androidx Fragment
 * implements ViewModelStoreOwner.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
