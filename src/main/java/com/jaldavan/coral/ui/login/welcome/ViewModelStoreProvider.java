package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.FragmentViewModelLazyKt;

import nc.f_2;

import functions.a_2;

import zc.j_2;

/**
 * Store of the shared lazy's owner, so the welcome view model lives as long as that owner.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final f_2 lazy;

    @Override
    public final Object a() {
        return FragmentViewModelLazyKt.a(lazy).o0();
    }

    public ViewModelStoreProvider(f_2 lazy) {
        super(0);
        this.lazy = lazy;
    }
}
