/*
 * Declares the suspending POST to /v3/User/Show, which sends a UserShowRequest and returns a
 * UserShowResponse.
 */
package com.jaldavan.coral.core.network.api.user.show;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface UserShowService {
    @POST("/v3/User/Show")
    @Headers({"Authorization: DUMMY"})
    Object getUser(@Body UserShowRequest userShowRequest, Continuation<? super UserShowResponse> cVar);
}
