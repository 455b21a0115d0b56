/*
 * Wraps the owner producer so that the shared owner lazy yields a ViewModelStoreOwner. In
 * TelreVioListFragment the producer returns the fragment itself; the cast throws if a producer
 * returns anything else.
 */
package com.jaldavan.coral.ui.main.telrevio;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(OwnerFragmentProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
