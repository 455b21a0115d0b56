/*
 * Gives the lazy view-model lookup the host activity's default creation extras, matching the
 * activity store and factory supplied alongside it.
 */
package com.jaldavan.coral.ui.report;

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
        // Works only once the fragment is attached, since requireActivity throws otherwise.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
