/*
 * Function0 for the reset-data-usage fragment that, on every invoke, calls T on the stored
 * fragment and then e on that value, and returns the result as a ViewModelProvider.Factory.
 */
package com.jaldavan.coral.ui.reset_data_usage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetDataUsageSettingFragment$ViewModelOwnerFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = fragment.T().e();
        // Before returning, the factory goes to Intrinsics.e along with a message naming the
        // expression it came from.
        Intrinsics.e(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public ResetDataUsageSettingFragment$ViewModelOwnerFactoryProvider(Fragment fragment) {
        // super(0) gives the Kotlin Lambda base an arity of zero, as invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
