/*
 * Each call to a() returns fragment.T().f(), read fresh from the fragment every time with nothing
 * kept between calls.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.o_2;

import functions.a_2;

import zc.j_2;

public final class ActivityStoreLookup extends j_2 implements a_2 {
    public final o_2 fragment;
    public ActivityStoreLookup(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return this.fragment.T().f();
    }
}
