package com.jaldavan.coral.core.network.api.friend.getuser;

import ie.a_2;
import ie.k_2;
import ie.o_2;

import app.coroutine.d_2;

public interface GetUserByFriendCodeService {
    /**
     * Every call uses this fixed path and header set.
     */
    @k_2("Authorization: DUMMY")
    @o_2("/v3/Friend/GetUserByFriendCode")
    Object getUserByFriendCode(@a_2 GetUserByFriendCodeRequest getUserByFriendCodeRequest, d_2<? super GetUserByFriendCodeResponse> continuation);
}
