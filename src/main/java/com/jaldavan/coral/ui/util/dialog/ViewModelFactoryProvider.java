/*
 * Picks the ViewModelProvider.Factory for the error dialog's view model. It resolves the shared
 * owner Lazy and uses that owner's default factory when the owner exposes one. Otherwise it takes
 * the fragment's own default factory, and it checks the result is non-null before returning it.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelFactoryProvider provider = this;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefault = null;
        boolean hasDefaultFlag = owner instanceof HasDefaultViewModelProviderFactory;
        if (hasDefaultFlag) {
            hasDefault = (HasDefaultViewModelProviderFactory)owner;
        }

        ViewModelProvider.Factory obj = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
        // Reached when the owner is not a HasDefaultViewModelProviderFactory or returns no
        // factory; with the fragment itself as owner, as the error dialog wires it, the first path
        // already yields the fragment's factory.
        if (obj == null) {
            obj = provider.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(obj, "defaultViewModelProviderFactory");
        return obj;
    }


    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
