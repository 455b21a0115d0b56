/*
 * Declares one call bound to the path /v3/FriendRequest/Create that takes a
 * FriendRequestCreateRequest, is typed over FriendRequestCreateResponse, and carries a fixed
 * Authorization header string.
 */
package com.jaldavan.coral.core.network.api.friend.friendrequest.create;

import fe.a_2;
import fe.k_2;
import fe.o_2;

import oc.d_2;

public interface FriendRequestCreateService {
    @k_2("Authorization: DUMMY")
    @o_2("/v3/FriendRequest/Create")
    Object createFriendRequest(@a_2 FriendRequestCreateRequest friendRequestCreateRequest, d_2<? super FriendRequestCreateResponse> continuation);
}
