/*
 * Each call to a() fetches fragment.T().o0(), passes it to i_2.e with a descriptive label, then
 * returns that same value unchanged.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.o_2;
import androidx.lifecycle.p0_2;

import functions.a_2;

import zc.i_2;
import zc.j_2;

public final class ActivityViewModelStoreProvider extends j_2 implements a_2 {
    public final o_2 fragment;
    public ActivityViewModelStoreProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        p0_2 viewModelStore = this.fragment.T().o0();
        i_2.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
