/*
 * Supplies the host activity's ViewModelStore to the menu fragment's ViewModel lazy, so the menu
 * shares one FeedbackViewModel with the input screen.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public MenuActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
