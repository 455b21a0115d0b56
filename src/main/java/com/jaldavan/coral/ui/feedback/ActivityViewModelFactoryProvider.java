/*
 * Each call to a() fetches fragment.T().e(), passes it to i_2.e with a descriptive label, then
 * returns it, so the value always comes from the fragment at call time.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.o_2;
import androidx.lifecycle.n0_2;

import functions.a_2;

import zc.i_2;
import zc.j_2;

public final class ActivityViewModelFactoryProvider extends j_2 implements a_2 {
    public final o_2 fragment;
    public ActivityViewModelFactoryProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        n0_2.b_2 defaultViewModelProviderFactory = this.fragment.T().e();
        i_2.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
