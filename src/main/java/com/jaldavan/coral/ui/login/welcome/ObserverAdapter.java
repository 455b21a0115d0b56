package com.jaldavan.coral.ui.login.welcome;

import androidx.lifecycle.Observer;

import functions.l_2;

import zc.e;
import zc.i_2;

/**
 * Wraps a function as an Observer. Equality and hash follow the wrapped function, so adapters
 * around equal functions count as one observer.
 */
public final class ObserverAdapter implements Observer, e {
    public final l_2 function;

    public ObserverAdapter(LoginActivityAction function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Observer && object instanceof e) {
            l_2 thatFun = ((e)object).a();
            return i_2.a(function, thatFun);
        }
        return false;
    }

    @Override
    public final l_2 a() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        function.k(object);
    }
}
