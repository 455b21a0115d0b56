package com.jaldavan.coral.models;

import voicechat.MutedVoiceChatUser;

import functions.Function1;

import zc.Intrinsics;
import zc.Lambda;

/**
 * Predicate that is true for muted users whose count is at least 5. A count of 4 gives false and 5
 * gives true.
 */
public final class MutedUserCountFilter extends Lambda implements Function1 {
    public static final MutedUserCountFilter INSTANCE = new MutedUserCountFilter();

    public MutedUserCountFilter() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        MutedVoiceChatUser mutedVoiceChatUser = (MutedVoiceChatUser) obj;
        Intrinsics.f(mutedVoiceChatUser, "mutedUser");
        return Boolean.valueOf(mutedVoiceChatUser.count >= 5);
    }
}
