/*
 * Mirrors ViewModelStoreProducer for a fragment: each a() returns q0() of fragment.T().
 * FeedbackConfirmFragment's viewModelLazy therefore uses that store rather than one of its own.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ActivityStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
