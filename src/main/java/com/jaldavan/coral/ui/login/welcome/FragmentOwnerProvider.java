package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.Fragment;

import functions.a_2;

import zc.j_2;

/**
 * Always returns the fragment it was built with, making it the owner for the welcome view model.
 */
public final class FragmentOwnerProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object a() {
        return fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
