/*
 * Adapts a Kotlin Function1 into a LiveData Observer: onChanged hands each value to the function
 * and ignores its result.
 */
package com.jaldavan.coral.ui.main.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Another object is equal only if it is both an Observer and a FunctionAdapter with an equal
     * delegate, and hashCode follows the delegate, so two wrappers around one function match in
     * hash-based collections.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = false;

        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
