/*
 * Supplies the host activity's default ViewModelProvider.Factory to the menu fragment's ViewModel
 * lazy. The factory is only used when the activity's store does not already hold a
 * FeedbackViewModel.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuActivityDefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public MenuActivityDefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The factory comes from the activity, which keeps the menu and input screens creating the
        // ViewModel the same way.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
