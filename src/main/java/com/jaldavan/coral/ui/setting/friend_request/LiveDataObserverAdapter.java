/*
 * Adapts a Kotlin function to LiveData's Observer: onChanged passes each new value straight to the
 * wrapped function, which the fragment sets to AdapterListUpdater.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverAdapter(AdapterListUpdater adapterListUpdater) {
        this.function = adapterListUpdater;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both come from the wrapped function, so two wrappers around the
        // same function compare equal.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
