package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.Fragment;

import functions.a_2;

import zc.j_2;

/**
 * Fills the creation-extras slot for the login view model, from the same source as its store.
 */
public final class ActivityStoreProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object a() {
        return fragment.T().f();
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
