/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each changed value to it.
 */
package com.jaldavan.coral.ui.login.welcome;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(LoginActivityAction function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality and hash come from the wrapped function, so two adapters compare equal only
        // when their functions do; LoginActivityAction keeps Object identity, so adapters built
        // around separate actions never match.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            Function1 thatFun = (Function1) ((FunctionAdapter)object).getFunctionDelegate();
            return Intrinsics.areEqual(function, thatFun);
        }
        return false;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        function.invoke(object);
    }
}
