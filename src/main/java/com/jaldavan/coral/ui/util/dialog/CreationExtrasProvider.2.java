/*
 * Supplies CreationExtras for the dialog's view model: the owner returned for the held Lazy gives
 * its default extras when it implements HasDefaultViewModelProviderFactory, otherwise
 * CreationExtras.Empty is used.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $lazy$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$lazy$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.$lazy$delegate);
        // Owners that do not offer default extras get an empty set rather than null
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }
}
