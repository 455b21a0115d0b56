/*
 * Each a() returns fragment.T().e() as the n0_2.b_2 factory for FeedbackConfirmFragment's
 * viewModelLazy, like ViewModelFactoryProducer but reached through the fragment.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ActivityFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
