/*
 * Each a() returns fragment.T().e() as the n0_2.b_2 factory for FeedbackConfirmFragment's
 * viewModelLazy, like ViewModelFactoryProducer but reached through the fragment.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.o_2;
import androidx.lifecycle.n0_2;

import wc.i_2;
import wc.j_2;

public final class ActivityFactoryProducer extends j_2 implements vc.a_2 {
    public final o_2 fragment;

    public ActivityFactoryProducer(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        n0_2.b_2 defaultViewModelProviderFactory = fragment.T().e();
        i_2.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
