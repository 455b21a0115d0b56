/*
 * Declares a Retrofit POST to /v1/Event/GetActiveEvent that sends an ActiveEventRequest with a
 * fixed Authorization header and suspends until an ActiveEventResponse arrives.
 */
package com.jaldavan.coral.core.network.api.event.active_event;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface ActiveEventService {
    @POST("/v1/Event/GetActiveEvent")
    @Headers({"Authorization: DUMMY"})
    Object getActiveEvent(@Body ActiveEventRequest activeEventRequest, Continuation<? super ActiveEventResponse> continuation);
}
