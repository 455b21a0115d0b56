/*
 * Gives the lazy view-model lookup the host activity's default ViewModelProvider.Factory. That
 * factory builds ResetDataUsageViewModel, which takes an Application, when the activity store
 * lacks one.
 */
package com.jaldavan.coral.ui.reset_data_usage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        // A null factory makes this check throw NullPointerException with the given text rather
        // than pass null on to the lazy.
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
