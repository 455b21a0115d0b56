/*
 * Returns the host activity's default ViewModelProvider.Factory on each call, so HomeFragment's
 * activity-scoped view model is built by the activity's own factory.
 */
package com.jaldavan.coral.ui.main.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        // A null factory fails here with this expression text, rather than later inside the view
        // model lazy.
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
