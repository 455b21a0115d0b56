/*
 * Returns the wrapped activity's e() on each a() call; FeedbackActivity passes it as
 * factoryProducer when building viewModelLazy.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
