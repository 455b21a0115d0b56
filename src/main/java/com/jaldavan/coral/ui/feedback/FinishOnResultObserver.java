/*
 * Adapts FinishOnResult for finishEventLive: d forwards each value to its m, and equals and
 * hashCode follow the wrapped function. Two observers holding the same FinishOnResult therefore
 * compare equal.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.lifecycle.w_2;

import vc.l_2;

import wc.e;
import wc.i_2;

public final class FinishOnResultObserver implements w_2, e {
    public final l_2 function;

    public FinishOnResultObserver(FinishOnResult finishOnResult) {
        this.function = finishOnResult;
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
        // Any object that is both w_2 and e matches when its a() returns an equal function.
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
