/*
 * Adapts a Function1 to the LiveData Observer interface so InputNavigator can be passed to
 * observe. Every onChanged value goes straight to the wrapped function. Equality and hashing
 * follow the wrapped function, so two wrappers around one function count as the same observer.
 */
package com.jaldavan.coral.ui.report;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * 渡したfunctionでobserve処理を委譲するオブザーバ
 */

public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverWrapper(InputNavigator function) {
        super();
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }
    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
    @Override
    public final boolean equals(Object o) {
        boolean areEqual;
        // Any object that is both an Observer and a FunctionAdapter compares by its delegate, so
        // another adapter class wrapping the same function is equal as well.
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            areEqual = Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
        } else {
            areEqual = false;
        }
        return areEqual;
    }
    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
