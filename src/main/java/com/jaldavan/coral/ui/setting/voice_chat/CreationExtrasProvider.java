/*
 * Gives the CreationExtras for the voice-chat view model lazy. It uses the shared owner's default
 * extras when that owner provides defaults, and CreationExtras.Empty when it does not.
 */
package com.jaldavan.coral.ui.setting.voice_chat;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner;
    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner = lazy;
    }
    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner once, and every later call gets that same instance.
        ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.$owner.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
