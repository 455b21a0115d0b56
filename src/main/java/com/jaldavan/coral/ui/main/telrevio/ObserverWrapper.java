/*
 * Adapts a Kotlin Function1 to a LiveData Observer and forwards each changed value to that
 * function.
 */
package com.jaldavan.coral.ui.main.telrevio;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        // Equality ignores the wrapper and compares only the wrapped functions. Two adapters built
        // around the same function therefore count as one observer.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Uses the function's hash so that hashCode agrees with the function-based equals.
        return this.function.hashCode();
    }
}
