/*
 * Supplies a ViewModelProvider.Factory on demand, resolving the owner from storeOwnerLazy on every
 * invoke. The owner's e() result is preferred, and the captured fragment's e() is the fallback.
 */
package com.jaldavan.coral.ui.setting.data_usage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import nc.Lazy;

import functions.Function0;

import zc.Intrinsics;
import zc.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy storeOwnerLazy;

    public FactoryProvider(Fragment fragment, Lazy storeOwnerLazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {

        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.storeOwnerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.e() : null;
        // Covers two cases: the owner does not implement HasDefaultViewModelProviderFactory, or
        // its e() returned null. For example, an owner that is only a ViewModelStoreOwner leaves
        // factoryOwner null and so factory null, and the fragment's e() is then used.
        if (factory == null) {
            factory = this.fragment.e();
        }
        Intrinsics.e(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
