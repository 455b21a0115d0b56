/*
 * Lets a plain function observe LiveData in FeedbackConfirmFragment: d passes each value to
 * function.m. equals and hashCode follow the wrapped function, so observers that wrap the same
 * function compare equal.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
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
        // Matches any object that is both w_2 and e and whose a() returns an equal function.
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
