/*
 * Adapts FinishOnResult for finishEventLive: d forwards each value to its m, and equals and
 * hashCode follow the wrapped function. Two observers holding the same FinishOnResult therefore
 * compare equal.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

public final class FinishOnResultObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FinishOnResultObserver(FinishOnResult finishOnResult) {
        this.function = finishOnResult;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Any object that is both w_2 and e matches when its a() returns an equal function.
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            Function other = ((FunctionAdapter) obj).getFunctionDelegate();
            z = Intrinsics.areEqual(function, other);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
