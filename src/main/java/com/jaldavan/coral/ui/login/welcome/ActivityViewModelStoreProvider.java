package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.a_2;

import zc.j_2;

/**
 * Store for the login view model. It is read on each call, not captured when the fragment is
 * constructed.
 */
public final class ActivityViewModelStoreProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object a() {
        ViewModelStore viewModelStore = fragment.T().o0();
        return viewModelStore;
    }

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
