/*
 * Supplies the host activity's default ViewModelProvider.Factory to the input fragment's ViewModel
 * lazy. The factory is only used when the activity's store does not already hold a
 * FeedbackViewModel.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputActivityDefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public InputActivityDefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The factory comes from the activity rather than the fragment, which keeps creation
        // consistent with the activity-scoped store.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
