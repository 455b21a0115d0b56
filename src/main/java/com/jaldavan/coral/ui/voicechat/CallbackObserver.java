/*
 * Adapts a one-argument function object to a LiveData Observer, calling its m method with each new
 * value. Equality and hashing follow the wrapped function, so two wrappers around one function
 * behave as the same observer.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.lifecycle.Observer;

import vc.l_2;

public final class CallbackObserver implements Observer, wc.e {
    public final l_2 function;

    public CallbackObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.m(p0);
    }

    /**
     * Any object that is both an Observer and a wc.e counts as equal when its a() function matches
     * this one under wc.i_2.a.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isEqual = false;
        if ((other instanceof Observer)
                && (other instanceof wc.e)) {
            l_2 delegate = ((wc.e) other).a();
            isEqual = wc.i_2.a(function, delegate);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Derived from the function alone, consistent with equals.
        return function.hashCode();
    }
}
