/*
 * Gives the lazy view-model lookup the host activity's default creation extras, so it pairs with
 * the activity store and factory.
 */
package com.jaldavan.coral.ui.reset_data_usage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Valid only while the fragment is attached, because requireActivity throws otherwise.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
