/*
 * A bound function reference that calls onClickOk on the AlertContent receiver it was built with
 * and returns Unit.
 */
package com.jaldavan.coral.ui.setting;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import settings.support.AlertContent;

public final class OnClickOkReference extends Lambda<Unit> implements Function0<Unit> {
    public final Object receiver;

    public OnClickOkReference(Object receiver) {
        super(0);
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke() {
        ((AlertContent) receiver).performAction();
        return Unit.INSTANCE;
    }
}
