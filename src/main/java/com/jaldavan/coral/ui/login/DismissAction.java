/*
 * Turns an optional callback into a no-argument function that runs the callback only when it is
 * non-null and always returns Unit. LoginViewModel uses it as the dismiss action for network-error
 * dialogs.
 */
package com.jaldavan.coral.ui.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public DismissAction(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = action;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
