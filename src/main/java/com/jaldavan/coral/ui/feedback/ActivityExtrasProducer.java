/*
 * Each a() returns fragment.T().i(), like ViewModelExtrasProducer but reached through the
 * fragment.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.o_2;

import wc.j_2;

public final class ActivityExtrasProducer extends j_2 implements vc.a_2 {
    public final o_2 fragment;

    public ActivityExtrasProducer(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return fragment.T().i();
    }
}
