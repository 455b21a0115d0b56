/*
 * Returns the f() result of the owner reached through the lazy delegate when that owner is an h_2,
 * and the fixed c1.a_2.a_3.b value otherwise.
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.q0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy $ownerProducer$delegate;

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        q0_2 ownerProducer = z0_2.a(this.$ownerProducer$delegate);
        // For any other owner type the instanceof test gives null, which selects the fallback
        // instead of failing a cast.
        h_2 factoryOwner = ownerProducer instanceof h_2 ? (h_2) ownerProducer : null;
        return factoryOwner != null ? factoryOwner.f() : c1.a_2.a_3.b;
    }
}
