/*
 * Declares the Retrofit call that posts an EventShowRequest to the event endpoint and suspends
 * until an EventShowResponse is decoded.
 */
package com.jaldavan.coral.core.network.api.event.show;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface EventShowService {
    @Headers({"Authorization: DUMMY"})
    @POST("/v1/Event/Show")
    Object getEvent(@Body EventShowRequest eventShowRequest, Continuation<? super EventShowResponse> continuation);
}
