/*
 * Zero-argument function passed to MainActivity's ViewModelLazy as its store producer; each
 * invoke() calls q0() on the held activity and returns that result unchanged.
 */
package com.jaldavan.coral.ui.main;

import androidx.activity.ComponentActivity;

import functions.NullaryFunction;

import jvm.LambdaBase;

public final class ViewModelStoreProducer extends LambdaBase implements NullaryFunction {
    public final ComponentActivity activity;

    public ViewModelStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.q0();
    }
}
