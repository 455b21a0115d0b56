/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each value passed to onChanged
 * goes straight to the wrapped function, and equality and hashing follow that function, so two
 * adapters around the same function compare equal.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActivityObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FeedbackActivityObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Any other Observer that is also a FunctionAdapter matches when its delegate equals this
        // function, whatever its concrete class; areEqual tolerates null on either side.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped function, matching what equals compares.
        return this.function.hashCode();
    }
}
