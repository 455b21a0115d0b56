/*
 * Returns the wrapped activity's i() on each a() call; FeedbackActivity passes it as the last
 * argument when building viewModelLazy.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    public ViewModelExtrasProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
