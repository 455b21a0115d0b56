/*
 * Declares the Retrofit call that POSTs a UserShowFastRequest body and suspends until a
 * UserShowFastResponse is decoded.
 */
package com.jaldavan.coral.core.network.api.user.show_fast;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface UserShowFastService {
    @Headers({"Authorization: DUMMY"})
    @POST("/v1/User/ShowFast")
    Object getUser(@Body UserShowFastRequest userShowFastRequest, Continuation<? super UserShowFastResponse> continuation);
}
