/*
 * Declares the Retrofit POST call that sends an EventNotifyRequest as the request body and
 * suspends until an EventNotifyResponse is decoded.
 */
package com.jaldavan.coral.core.network.api.event.notify;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface EventNotifyService {
    @Headers("Authorization: DUMMY")
    @POST("/v1/Event/Notify/ActivatedUsers")
    Object notifyActivatedUsers(@Body EventNotifyRequest eventNotifyRequest, Continuation<? super EventNotifyResponse> continuation);
}
