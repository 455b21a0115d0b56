/*
 * Adapts a Kotlin function of one argument to a LiveData Observer, so the view model can pass
 * lambdas to MediatorLiveData.addSource. Each change is forwarded unchanged to the function.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceChatScreenViewModel$ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public VoiceChatScreenViewModel$ObserverWrapper(Function1 function) {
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
        // Equality and hash follow the wrapped function, so two wrappers around one function
        // compare equal.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
