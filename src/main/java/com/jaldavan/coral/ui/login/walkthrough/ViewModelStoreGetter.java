/*
 * Supplies a p0_2 reached through the held fragment, fetched again on every call of a(). It is
 * passed to i_2.e with a descriptive string before being returned.
 */
package com.jaldavan.coral.ui.login.walkthrough;

import androidx.fragment.app.o_2;
import androidx.lifecycle.p0_2;

import functions.a_2;

import zc.i_2;
import zc.j_2;

public final class ViewModelStoreGetter extends j_2 implements a_2 {
    @Override
    public final Object a() {
        p0_2 it = this.fragment.T().o0();
        i_2.e(it, "requireActivity().viewModelStore");
        return it;
    }

    public ViewModelStoreGetter(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final o_2 fragment;
}
