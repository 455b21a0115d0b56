/*
 * Adapts a one-argument function object to a LiveData Observer, calling its m method with each new
 * value. Equality and hashing follow the wrapped function, so two wrappers around one function
 * behave as the same observer.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallbackObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    /**
     * Any object that is both an Observer and a wc.e counts as equal when its a() function matches
     * this one under wc.i_2.a.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isEqual = false;
        if ((other instanceof Observer)
                && (other instanceof FunctionAdapter)) {
            Function delegate = ((FunctionAdapter) other).getFunctionDelegate();

            isEqual = kotlin.jvm.internal.Intrinsics.areEqual(function, delegate);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Derived from the function alone, consistent with equals.
        return function.hashCode();
    }
}
