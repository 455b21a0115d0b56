/*
 * A bound function reference that calls onClickOk on the AlertContent receiver it was built with
 * and returns Unit.
 */
package com.jaldavan.coral.ui.setting;

import functions.NoArgFunction;

import lang.KotlinUnitObject;

import runtime.FunctionReferenceBase;

import settings.support.AlertContent;

public final class OnClickOkReference extends FunctionReferenceBase implements NoArgFunction {
    public OnClickOkReference(Object receiver) {
        // The signature ()V records that onClickOk takes no arguments and returns void.
        super(0, receiver, AlertContent.class, "onClickOk", "onClickOk()V", 0);
    }

    @Override
    public final Object invoke() {
        ((AlertContent) receiver).onClickOk();
        return KotlinUnitObject.INSTANCE;
    }
}
