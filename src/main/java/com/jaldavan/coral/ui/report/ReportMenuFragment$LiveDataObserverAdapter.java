/*
 * Adapts a NavigateHandler into an androidx Observer: each onChanged value goes straight to the
 * wrapped Function1, hashCode is the wrapped function's hash, and equals compares the two wrapped
 * functions through Intrinsics.a, so adapters around one handler can match.
 */
package com.jaldavan.coral.ui.report;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ReportMenuFragment$LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ReportMenuFragment$LiveDataObserverAdapter(ReportMenuFragment$NavigateHandler handler) {
        function = handler;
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
    public final boolean equals(Object other) {
        // Anything that is not both an Observer and a FunctionAdapter, null included, leaves this
        // false.
        boolean flag = false;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function1 that = ((FunctionAdapter) other).getFunctionDelegate();
            flag = Intrinsics.a(function, that);
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
