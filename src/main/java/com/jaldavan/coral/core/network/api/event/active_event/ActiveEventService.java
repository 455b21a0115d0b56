package com.jaldavan.coral.core.network.api.event.active_event;

import ie.Body;
import ie.Headers;
import ie.POST;

import app.coroutine.Continuation;

public interface ActiveEventService {
    /**
     * Sends only the fixed Authorization header. No version header is passed.
     */
    @POST("/v1/Event/GetActiveEvent")
    @Headers({"Authorization: DUMMY"})
    Object getActiveEvent(@Body ActiveEventRequest activeEventRequest, Continuation<? super ActiveEventResponse> continuation);
}
