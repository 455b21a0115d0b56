/*
 * Chooses the ViewModelProvider.Factory for the list view model. It asks the shared owner for its
 * default factory, and falls back to the fragment's own default factory when the owner offers none
 * or returns null.
 */
package com.jaldavan.coral.ui.main.telrevio;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $viewModelLazy$delegate;

    public ViewModelFactoryProvider(Fragment fragment, Lazy viewModelLazyDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$viewModelLazy$delegate = viewModelLazyDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$viewModelLazy$delegate.getValue();
        // An owner without HasDefaultViewModelProviderFactory is treated as null, which sends
        // control to the fallback below.
        HasDefaultViewModelProviderFactory hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory;
        if (hasDefaultFactory != null) {
            factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // In TelreVioListFragment the owner is the fragment itself, so both paths end at that same
        // fragment's default factory.
        factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
