/*
 * Declares the Retrofit POST call that sends an EventListRequest body and suspends until an
 * EventListResponse is decoded.
 */
package com.jaldavan.coral.core.network.api.event.list;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface EventListService {
    @Headers("Authorization: DUMMY")
    @POST("/v1/Event/List")
    Object getEventList(@Body EventListRequest eventListRequest, Continuation<? super EventListResponse> continuation);
}
