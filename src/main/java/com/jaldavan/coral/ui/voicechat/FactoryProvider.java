/*
 * Supplies the ViewModelProvider.Factory for a fragment's lazily created view model. It reads the
 * owner from the shared Lazy, which resolves the owner if that has not happened yet. It uses the
 * owner's default factory when the owner provides one and otherwise falls back to the fragment's
 * own default factory.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $ownerLazy$delegate;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$ownerLazy$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback applies when the owner is not a HasDefaultViewModelProviderFactory or
        // returns a null factory. When the owner is the fragment itself, as in
        // VoiceChatDialogFragment, both paths reach the same fragment's factory.
        return (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.$this_viewModels.getDefaultViewModelProviderFactory() : factory;
    }
}
