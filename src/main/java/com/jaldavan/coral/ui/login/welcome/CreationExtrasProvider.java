package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import nc.f_2;

import functions.a_2;

import zc.j_2;

public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final f_2 lazy;

    @Override
    public final Object a() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(lazy);
        Object delegate = null;
        // Owners without HasDefaultViewModelProviderFactory get the fixed value c1.a_2.a_3.b
        // instead of their own extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            delegate = owner;
        }

        HasDefaultViewModelProviderFactory hasExtras = (HasDefaultViewModelProviderFactory)delegate;
        return hasExtras != null ? hasExtras.f() : c1.a_2.a_3.b;
    }

    public CreationExtrasProvider(f_2 lazy) {
        super(0);
        this.lazy = lazy;
    }
}
