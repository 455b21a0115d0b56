package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import functions.a_2;

import zc.j_2;

/**
 * Factory for the login view model, taken from the same source as its store so the two stay
 * paired.
 */
public final class ActivityDefaultFactoryProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object a() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.T().e();
        return defaultViewModelProviderFactory;
    }

    public ActivityDefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
