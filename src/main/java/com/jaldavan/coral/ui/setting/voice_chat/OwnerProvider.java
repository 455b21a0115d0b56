/*
 * Casts the fragment returned by FragmentProvider to ViewModelStoreOwner. Used as a lazy
 * initializer, it runs only on first access.
 */
package com.jaldavan.coral.ui.setting.voice_chat;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 $provider;
    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$provider = fragmentProvider;
    }
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$provider.invoke();
    }
}
