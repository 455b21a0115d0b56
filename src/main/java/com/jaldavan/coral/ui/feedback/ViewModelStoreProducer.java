/*
 * Returns the wrapped activity's q0() on each a() call; FeedbackActivity passes it as the second
 * argument when building viewModelLazy.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }
}
