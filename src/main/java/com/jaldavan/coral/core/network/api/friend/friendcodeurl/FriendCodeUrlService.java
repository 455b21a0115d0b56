/*
 * Declares one call bound to the path /v3/Friend/CreateFriendCodeUrl that takes a
 * FriendCodeUrlRequest and is typed over FriendCodeUrlResponse.
 */
package com.jaldavan.coral.core.network.api.friend.friendcodeurl;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface FriendCodeUrlService {
    @Headers("Authorization: DUMMY")
    @POST("/v3/Friend/CreateFriendCodeUrl")
    Object createFriendCodeUrlRequest(@Body FriendCodeUrlRequest friendCodeUrlRequest, Continuation<? super FriendCodeUrlResponse> continuation);
}
