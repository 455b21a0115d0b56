/*
 * Returns o0() of the owner obtained by passing the lazy delegate to z0_2.a, and repeats that
 * lookup on every call instead of keeping the result.
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import androidx.fragment.app.z0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy $ownerProducer$delegate;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return z0_2.a(this.$ownerProducer$delegate).o0();
    }
}
