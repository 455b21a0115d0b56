/*
 * Returns the wrapped activity's i() on each a() call; FeedbackActivity passes it as the last
 * argument when building viewModelLazy.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.activity.ComponentActivity;

import wc.j_2;

public final class ViewModelExtrasProducer extends j_2 implements vc.a_2 {
    public final ComponentActivity activity;

    public ViewModelExtrasProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object a() {
        return activity.i();
    }
}
