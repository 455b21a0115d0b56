/*
 * Tests whether a MutedUserInfo belongs to the user id given at construction by comparing that id
 * with userInfo.user.id. Any argument that is not a MutedUserInfo fails the cast in m.
 */
package com.jaldavan.coral.models;

import audio.detect.MutedUserInfo;

import wc.i_2;

import wc.j_2;

import vc.l_2;

public final class MutedUserIdPredicate extends j_2 implements l_2 {
    public final long userId;

    public MutedUserIdPredicate(long userId) {
        super(1);
        this.userId = userId;
    }

    @Override
    public final Object m(Object p0) {
        MutedUserInfo mutedUser = (MutedUserInfo) p0;
        i_2.f(mutedUser, "mutedUser");
        return mutedUser.userInfo.user.id == this.userId;
    }
}
