/*
 * Runs the given ViewModelOwnerGetter and returns its result cast to q0_2; the cast throws
 * ClassCastException if the fragment it produces is not a q0_2.
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import androidx.lifecycle.q0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerGetter(ViewModelOwnerGetter ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (q0_2) this.$ownerProducer.invoke();
    }
}
