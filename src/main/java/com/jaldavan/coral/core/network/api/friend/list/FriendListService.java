/*
 * Retrofit suspend call that POSTs a FriendListRequest body to /v3/Friend/List with fixed
 * X-Platform and Authorization headers, yielding FriendListResponse.
 */
package com.jaldavan.coral.core.network.api.friend.list;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface FriendListService {
    @Headers({"X-Platform: Android", "Authorization: DUMMY"})
    @POST("/v3/Friend/List")
    Object getFriendList(@Body FriendListRequest friendListRequest, Continuation<? super FriendListResponse> continuation);
}
