/*
 * Lets a plain function observe LiveData in FeedbackConfirmFragment: d passes each value to
 * function.m. equals and hashCode follow the wrapped function, so observers that wrap the same
 * function compare equal.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.lifecycle.w_2;

import vc.l_2;

import wc.e;
import wc.i_2;

public final class FunctionObserver implements w_2, e {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return function;
    }

    @Override
    public final void d(Object obj) {
        function.m(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Matches any object that is both w_2 and e and whose a() returns an equal function.
        if (obj instanceof w_2 && (obj instanceof e)) {
            l_2 other = ((e) obj).a();
            z = i_2.a(function, other);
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
