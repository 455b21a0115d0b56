/*
 * Supplies the host activity's default ViewModelProvider.Factory, so the model is built the way
 * the activity itself would build it. requireValue rejects a null factory, and requireActivity
 * throws when the fragment is detached.
 */
package com.jaldavan.coral.ui.login.walkthrough;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import functions.NoArgFunction;

import runtime.ArgChecks;
import runtime.LambdaBase;

public final class ViewModelFactoryProvider extends LambdaBase implements NoArgFunction {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        ArgChecks.requireValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
