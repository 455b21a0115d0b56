/*
 * Returns the fragment it was given, not that fragment's activity; HomeFragment uses it as the
 * owner whose store holds HomeViewModel.
 */
package com.jaldavan.coral.ui.main.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerActivityGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerActivityGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
