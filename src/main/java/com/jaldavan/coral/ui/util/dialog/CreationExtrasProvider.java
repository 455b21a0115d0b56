/*
 * Supplies CreationExtras for the lazily created error dialog view model. It resolves the shared
 * owner Lazy and returns that owner's default creation extras, or the empty extras when the owner
 * has no default factory.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        // Reading ownerLazy resolves the owner only once; the store and factory providers built on
        // the same Lazy reuse that instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefault = null;
        boolean hasDefaultFlag = owner instanceof HasDefaultViewModelProviderFactory;
        if (hasDefaultFlag) {
            hasDefault = (HasDefaultViewModelProviderFactory)owner;
        }
        CreationExtras obj = hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return obj;
    }

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
