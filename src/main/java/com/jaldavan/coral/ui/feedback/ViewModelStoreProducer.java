/*
 * Returns the wrapped activity's q0() on each a() call; FeedbackActivity passes it as the second
 * argument when building viewModelLazy.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.activity.ComponentActivity;

import wc.j_2;

public final class ViewModelStoreProducer extends j_2 implements vc.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object a() {
        return activity.q0();
    }
}
