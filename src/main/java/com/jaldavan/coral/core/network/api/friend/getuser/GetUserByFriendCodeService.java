/*
 * Retrofit suspend call that POSTs a GetUserByFriendCodeRequest body to
 * /v3/Friend/GetUserByFriendCode with a fixed Authorization header, yielding
 * GetUserByFriendCodeResponse.
 */
package com.jaldavan.coral.core.network.api.friend.getuser;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface GetUserByFriendCodeService {
    @Headers("Authorization: DUMMY")
    @POST("/v3/Friend/GetUserByFriendCode")
    Object getUserByFriendCode(@Body GetUserByFriendCodeRequest getUserByFriendCodeRequest, Continuation<? super GetUserByFriendCodeResponse> continuation);
}
