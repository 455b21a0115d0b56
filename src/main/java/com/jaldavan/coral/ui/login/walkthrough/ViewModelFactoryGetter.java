/*
 * Supplies an n0_2.b_2 reached through the held fragment, looked up anew on every call of a(). It
 * is passed to i_2.e with a descriptive string before being returned.
 */
package com.jaldavan.coral.ui.login.walkthrough;

import androidx.fragment.app.o_2;
import androidx.lifecycle.n0_2;

import functions.a_2;

import zc.i_2;
import zc.j_2;

public final class ViewModelFactoryGetter extends j_2 implements a_2 {
    @Override
    public final Object a() {
        n0_2.b_2 it = this.fragment.T().e();
        i_2.e(it, "requireActivity().defaultViewModelProviderFactory");
        return it;
    }

    public ViewModelFactoryGetter(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final o_2 fragment;
}
