/*
 * Builds a new FriendRequestHistoryAdapter on each invoke; FriendRequestFragment hands the shared
 * INSTANCE to a lazy, so each fragment gets one adapter.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import app.friendrequest.FriendRequestHistoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FriendRequestHistoryAdapter();
    }
}
