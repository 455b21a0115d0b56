/*
 * Declares one call bound to the path /v3/Friend/CreateFriendCodeUrl that takes a
 * FriendCodeUrlRequest and is typed over FriendCodeUrlResponse.
 */
package com.jaldavan.coral.core.network.api.friend.friendcodeurl;

import fe.a_2;
import fe.k_2;
import fe.o_2;

import oc.d_2;

public interface FriendCodeUrlService {
    @k_2("Authorization: DUMMY")
    @o_2("/v3/Friend/CreateFriendCodeUrl")
    Object createFriendCodeUrlRequest(@a_2 FriendCodeUrlRequest friendCodeUrlRequest, d_2<? super FriendCodeUrlResponse> continuation);
}
