/*
 * Declares one call bound to the path /v3/FriendRequest/Create that takes a
 * FriendRequestCreateRequest, is typed over FriendRequestCreateResponse, and carries a fixed
 * Authorization header string.
 */
package com.jaldavan.coral.core.network.api.friend.friendrequest.create;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface FriendRequestCreateService {
    @Headers("Authorization: DUMMY")
    @POST("/v3/FriendRequest/Create")
    Object createFriendRequest(@Body FriendRequestCreateRequest friendRequestCreateRequest, Continuation<? super FriendRequestCreateResponse> continuation);
}
