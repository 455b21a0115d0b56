/*
 * Returns the wrapped activity's e() on each a() call; FeedbackActivity passes it as
 * factoryProducer when building viewModelLazy.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.activity.ComponentActivity;

import wc.j_2;

public final class ViewModelFactoryProducer extends j_2 implements vc.a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object a() {
        return activity.e();
    }
}
