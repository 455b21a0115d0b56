/*
 * Supplies the host activity's default CreationExtras, so the shared ViewModel is created from the
 * activity's extras rather than the fragment's.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public InputActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
