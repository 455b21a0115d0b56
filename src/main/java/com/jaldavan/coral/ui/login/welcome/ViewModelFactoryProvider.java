/*
 * Chooses the factory used to build a fragment-scoped view model: the store owner's own default
 * factory when it offers one, otherwise the fragment's default factory.
 */
package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());

        Object delegate = null;
        // An owner not implementing HasDefaultViewModelProviderFactory leaves delegate null, which
        // skips straight to the fragment fallback.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            delegate = owner;
        }

        HasDefaultViewModelProviderFactory hasExtras = (HasDefaultViewModelProviderFactory)delegate;

        ViewModelProvider.Factory defaultViewModelProviderFactory = hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;
        // A null factory from the owner also falls through; for example, when the owner is the
        // fragment itself, both paths return that fragment's factory.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }

        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }
}
