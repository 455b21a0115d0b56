/*
 * Calls the wrapped OwnerProvider and casts its result to ViewModelStoreOwner. The dialog fragment
 * wraps this in a Lazy, so the owner is produced once.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.$ownerProducer = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
