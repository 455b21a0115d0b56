package com.jaldavan.coral.core.network.api.friend.list;

import ie.a_2;
import ie.k_2;
import ie.o_2;

import app.coroutine.d_2;

public interface FriendListService {
    /**
     * Adds a platform header that the friend-code lookup does not send.
     */
    @k_2({"X-Platform: Android", "Authorization: DUMMY"})
    @o_2("/v3/Friend/List")
    Object getFriendList(@a_2 FriendListRequest friendListRequest, d_2<? super FriendListResponse> continuation);
}
