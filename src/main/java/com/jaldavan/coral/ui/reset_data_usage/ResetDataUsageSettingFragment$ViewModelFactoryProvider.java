/*
 * Function0 for the reset-data-usage fragment that, on every invoke, calls T on the stored
 * fragment and returns the result of f on that value.
 */
package com.jaldavan.coral.ui.reset_data_usage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetDataUsageSettingFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment.T().f();
    }

    public ResetDataUsageSettingFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
