/*
 * Returns what the host activity's i() gives. WalkthroughFragment passes this as the second of
 * three providers when resolving LoginViewModel, and requireActivity throws when the fragment is
 * detached.
 */
package com.jaldavan.coral.ui.login.walkthrough;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
