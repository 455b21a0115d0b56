/*
 * Stateless predicate, shared through INSTANCE, that reports whether a muted voice-chat user's
 * count has reached five.
 */
package com.jaldavan.coral.models;

import voicechat.MutedVoiceChatUser;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MutedUserCountFilter extends Lambda implements Function1 {
    public static final MutedUserCountFilter INSTANCE = new MutedUserCountFilter();

    public MutedUserCountFilter() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        MutedVoiceChatUser mutedVoiceChatUser = (MutedVoiceChatUser) obj;
        // A null argument fails here with a NullPointerException naming mutedUser.
        Intrinsics.checkNotNullParameter(mutedVoiceChatUser, "mutedUser");
        // The comparison is inclusive, so a count of 5 passes and 4 fails.
        return Boolean.valueOf(mutedVoiceChatUser.count >= 5);
    }
}
