/*
 * Tests whether a MutedUserInfo's mutedCount is at least 5, so a count of 4 gives false and 5
 * gives true. Having no state, it needs only the one shared INSTANCE for all callers.
 */
package com.jaldavan.coral.models;

import audio.detect.MutedUserInfo;

import wc.i_2;

import wc.j_2;

import vc.l_2;

public final class MutedUserCountPredicate extends j_2 implements l_2 {
    public static final MutedUserCountPredicate INSTANCE = new MutedUserCountPredicate();

    public MutedUserCountPredicate() {
        super(1);
    }

    @Override
    public final Object m(Object p0) {
        MutedUserInfo mutedUser = (MutedUserInfo) p0;
        i_2.f(mutedUser, "mutedUser");
        return mutedUser.mutedCount >= 5;
    }
}
