/*
 * Predicate object that reports, as a boxed Boolean, whether a muted-user entry's userId equals
 * the long captured at construction.
 */
package com.jaldavan.coral.models;

import functions.Function1;

import zc.Intrinsics;
import zc.Lambda;

public final class EventIdFilter extends Lambda implements Function1 {
    public final long eventId;

    public EventIdFilter(long eventId) {
        super(1);
        this.eventId = eventId;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a MutedUserInfo throws ClassCastException here.
        VoiceChatModel.Impl.MutedUserInfo mutedUserInfo = (VoiceChatModel.Impl.MutedUserInfo) obj;
        Intrinsics.f(mutedUserInfo, "it");
        return Boolean.valueOf(mutedUserInfo.userId == this.eventId);
    }
}
