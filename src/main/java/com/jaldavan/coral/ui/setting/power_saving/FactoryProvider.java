/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model: the owner's default
 * factory when the owner provides one, otherwise the fragment's own default factory. It reads the
 * same owner Lazy as the store and extras providers, so all three describe one owner.
 */
package com.jaldavan.coral.ui.setting.power_saving;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment $fragment;
    public final Lazy $owner;
    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$fragment = fragment;
        this.$owner = lazy;
    }
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.$owner.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            // A null factory from the owner is not returned; it falls through to the fragment's
            // factory.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        defaultViewModelProviderFactory = this.$fragment.getDefaultViewModelProviderFactory();
        // The fragment's factory is checked for null, so a null result throws here instead of
        // reaching the view model lazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
