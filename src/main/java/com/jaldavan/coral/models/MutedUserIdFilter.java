/*
 * Predicate that matches a muted voice-chat user whose nested user.info.id equals the id captured
 * at construction, returning a boxed Boolean.
 */
package com.jaldavan.coral.models;

import voicechat.MutedVoiceChatUser;

import functions.Function1;

import zc.Intrinsics;
import zc.Lambda;

public final class MutedUserIdFilter extends Lambda implements Function1 {
    public final long userId;

    public MutedUserIdFilter(long userId) {
        super(1);
        this.userId = userId;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other argument type.
        MutedVoiceChatUser mutedVoiceChatUser = (MutedVoiceChatUser) obj;
        Intrinsics.f(mutedVoiceChatUser, "mutedUser");
        return Boolean.valueOf(mutedVoiceChatUser.user.info.id == this.userId);
    }
}
