package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import nc.f_2;

import functions.a_2;

import zc.j_2;

/**
 * Picks the factory in a fixed order: the owner's default factory first, then the fragment's.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final Fragment fragment;
    public final f_2 lazy;

    @Override
    public final Object a() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(lazy);

        Object delegate = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            delegate = owner;
        }

        HasDefaultViewModelProviderFactory hasExtras = (HasDefaultViewModelProviderFactory)delegate;

        // Null here covers two cases: the owner lacks the interface, or it returns no factory.
        // Either way the fragment's factory is used.
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasExtras != null ? hasExtras.e() : null;
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }

        defaultViewModelProviderFactory = fragment.e();
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(Fragment fragment, f_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }
}
