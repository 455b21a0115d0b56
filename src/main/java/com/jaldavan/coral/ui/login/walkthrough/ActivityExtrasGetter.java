/*
 * Each call of a() reads a fresh value through the held fragment, so nothing is cached between
 * calls.
 */
package com.jaldavan.coral.ui.login.walkthrough;

import androidx.fragment.app.o_2;

import functions.a_2;

import zc.j_2;

public final class ActivityExtrasGetter extends j_2 implements a_2 {
    @Override
    public final Object a() {
        return fragment.T().f();
    }

    public ActivityExtrasGetter(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Set once in the constructor and used on every call of a().
     */
    public final o_2 fragment;
}
