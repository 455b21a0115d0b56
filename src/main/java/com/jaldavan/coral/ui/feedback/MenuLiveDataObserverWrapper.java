/*
 * Adapts MenuSubmitResultHandler to the LiveData Observer interface and forwards each changed
 * value to it unchanged.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MenuLiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public MenuLiveDataObserverWrapper(MenuSubmitResultHandler function) {
        this.function = function;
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
    public final boolean equals(Object obj) {
        // Two wrappers are equal when both are Observer and FunctionAdapter instances holding
        // equal delegates, so LiveData, which keys observers by equality, treats them as one
        // observer.
        boolean areEqual = (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) ? false : Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        return areEqual;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the delegate to keep it consistent with equals.
        return this.function.hashCode();
    }
}
