/*
 * Mirrors ViewModelStoreProducer for a fragment: each a() returns q0() of fragment.T().
 * FeedbackConfirmFragment's viewModelLazy therefore uses that store rather than one of its own.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.o_2;
import androidx.lifecycle.p0_2;

import wc.i_2;
import wc.j_2;

public final class ActivityStoreProducer extends j_2 implements vc.a_2 {
    public final o_2 fragment;

    public ActivityStoreProducer(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        p0_2 viewModelStore = fragment.T().q0();
        i_2.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
