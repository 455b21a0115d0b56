/*
 * A shared no-argument callback that does nothing and returns Unit, for places that need an action
 * but have none to run.
 */
package com.jaldavan.coral.ui.setting;

import functions.NoArgFunction;

import lang.KotlinUnitObject;

import runtime.LambdaBase;

public final class EmptyAction extends LambdaBase implements NoArgFunction {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return KotlinUnitObject.INSTANCE;
    }
}
