/*
 * Wraps an optional callback as a Function0: invoking it runs the callback if one was given and
 * returns Unit, so a null callback does nothing.
 */
package com.jaldavan.coral.ui.util.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public final Object invoke() {
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public DismissCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
