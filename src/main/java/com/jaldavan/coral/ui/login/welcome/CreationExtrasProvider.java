/*
 * Resolves the store owner held in the lazy and returns its default creation extras; the first
 * invoke resolves the lazy and later calls reuse that same owner.
 */
package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
        Object delegate = null;
        // Owners without HasDefaultViewModelProviderFactory fall back to CreationExtras.Empty, so
        // creation still receives a non-null extras object.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            delegate = owner;
        }

        HasDefaultViewModelProviderFactory hasExtras = (HasDefaultViewModelProviderFactory)delegate;
        return hasExtras != null ? hasExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
