/*
 * Picks the factory for the fragment's view models: the owner's e() when the owner from the lazy
 * delegate is an h_2 and e() is non-null, otherwise the fragment's own e().
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import androidx.fragment.app.o_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryGetter extends Lambda implements Function0 {
    public final o_2 $this_viewModels;
    public final Lazy $ownerProducer$delegate;

    public FactoryGetter(o_2 fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        n0_2.b_2 factory;
        q0_2 ownerProducer = z0_2.a(this.$ownerProducer$delegate);
        h_2 factoryOwner = ownerProducer instanceof h_2 ? (h_2) ownerProducer : null;
        // The assignment runs only when the owner is an h_2, so a null owner and a null factory
        // both fall through to the fragment.
        if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
            return factory;
        }
        // Fall back to the fragment's own default factory
        factory = this.$this_viewModels.e();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
