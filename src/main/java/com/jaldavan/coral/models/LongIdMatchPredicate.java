/*
 * Tests whether a VoiceChatModel.Impl.MutedUserEntry has the userId given at construction by
 * comparing the two longs directly. Any other argument type fails the cast in m.
 */
package com.jaldavan.coral.models;

import wc.i_2;

import wc.j_2;

import vc.l_2;

public final class LongIdMatchPredicate extends j_2 implements l_2 {
    public final long userId;

    public LongIdMatchPredicate(long userId) {
        super(1);
        this.userId = userId;
    }

    @Override
    public final Object m(Object p0) {
        VoiceChatModel.Impl.MutedUserEntry entry = (VoiceChatModel.Impl.MutedUserEntry) p0;
        i_2.f(entry, "it");
        long userId = this.userId;
        return entry.userId == userId;
    }
}
