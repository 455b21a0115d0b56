/*
 * Function0 that, on every invoke, calls T on the stored fragment and returns the result of f on
 * that value, keeping nothing between calls.
 */
package com.jaldavan.coral.ui.report;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReportMenuFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment.T().f();
    }

    public ReportMenuFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
