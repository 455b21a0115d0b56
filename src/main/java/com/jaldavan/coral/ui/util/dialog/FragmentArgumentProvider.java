/*
 * A Function0 that returns the fragment it was built with; the error dialog fragment passes itself
 * here as the root of its view model owner chain.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public FragmentArgumentProvider(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }
}
