/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value
 * straight to the function. Equality and hash code follow the wrapped function, so two adapters
 * around the same function count as the same observer.
 */
package com.jaldavan.coral.ui.login;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        // Any object that is both an Observer and a FunctionAdapter can compare equal, provided
        // its delegate equals this function. Anything else, null included, is unequal.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            Function1 function1 = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
            equal = Intrinsics.areEqual(function, function1);
            return equal;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
