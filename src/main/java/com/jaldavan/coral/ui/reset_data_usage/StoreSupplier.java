/*
 * Supplies the ViewModelStore for ResetDataUsageSettingFragment's lazy view-model lookup. It uses
 * the host activity's store, so ResetDataUsageViewModel is kept at activity scope and survives the
 * fragment being recreated.
 */
package com.jaldavan.coral.ui.reset_data_usage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public StoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only after onAttach.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
