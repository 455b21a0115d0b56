/*
 * Retrofit interface that POSTs a GetUserByFriendCodeHashRequest as the body and delivers the
 * decoded GetUserByFriendCodeHashResponse through a coroutine continuation.
 */
package com.jaldavan.coral.core.network.api.friend.getuser;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GetUserByFriendCodeHashService {
    @Headers("Authorization: DUMMY")
    @POST("/v3/Friend/GetUserByFriendCodeHash")
    Object getUserByFriendCodeHash(@Body GetUserByFriendCodeHashRequest request,
            Continuation<? super GetUserByFriendCodeHashResponse> continuation);
}
