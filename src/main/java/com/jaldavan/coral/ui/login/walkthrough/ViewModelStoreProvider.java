/*
 * Supplies the host activity's ViewModelStore, so a model resolved with it is kept and shared at
 * activity scope rather than per fragment. requireActivity throws if the fragment is not attached,
 * so this must only be invoked while it is attached.
 */
package com.jaldavan.coral.ui.login.walkthrough;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.NoArgFunction;

import runtime.ArgChecks;
import runtime.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements NoArgFunction {

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        ArgChecks.requireValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
