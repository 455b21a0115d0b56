/*
 * Adapts a Function1 to a LiveData Observer. Every value delivered to onChanged goes to the
 * function, and the function's result is discarded.
 */
package com.jaldavan.coral.ui.boot;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that hands each value to a Function1.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two observers are equal when the other is also an Observer and a FunctionHolder holding
        // an equal function. hashCode uses the same function, which keeps it consistent with
        // equals.
        return obj instanceof Observer && obj instanceof FunctionAdapter ?
                Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
