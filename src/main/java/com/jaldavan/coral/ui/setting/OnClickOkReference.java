/*
 * A bound function reference that calls onClickOk on the AlertContent receiver it was built with
 * and returns Unit.
 */
package com.jaldavan.coral.ui.setting;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import settings.support.AlertContent;

public final class OnClickOkReference extends FunctionReferenceImpl implements Function0<Unit> {
    public OnClickOkReference(Object receiver) {
        // The signature ()V records that onClickOk takes no arguments and returns void.
        super(0, receiver, AlertContent.class, "performAction", "performAction()V", 0);
    }

    @Override
    public final Unit invoke() {
        ((AlertContent) receiver).performAction();
        return Unit.INSTANCE;
    }
}
