/*
 * No-argument callback that does nothing and returns Unit. LoginViewModel uses the shared INSTANCE
 * as the dialog action for activity-launch errors.
 */
package com.jaldavan.coral.ui.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function0 {
    public static final ClearAction INSTANCE = new ClearAction();

    public ClearAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
