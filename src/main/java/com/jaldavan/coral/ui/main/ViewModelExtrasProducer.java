/*
 * Zero-argument function passed to MainActivity's ViewModelLazy as its extras producer; each
 * invoke() calls i() on the held activity and returns that result unchanged.
 */
package com.jaldavan.coral.ui.main;

import androidx.activity.ComponentActivity;

import functions.NullaryFunction;

import jvm.LambdaBase;

public final class ViewModelExtrasProducer extends LambdaBase implements NullaryFunction {
    public final ComponentActivity activity;

    public ViewModelExtrasProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.i();
    }
}
