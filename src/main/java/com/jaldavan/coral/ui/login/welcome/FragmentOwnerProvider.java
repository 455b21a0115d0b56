/*
 * Returns the fragment itself when invoked, making the fragment the ViewModelStoreOwner for view
 * models scoped to it rather than to its activity.
 */
package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
