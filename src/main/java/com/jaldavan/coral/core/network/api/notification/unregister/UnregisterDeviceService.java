/*
 * Declares the unregister-device call, binding UnregisterDeviceRequest to the
 * /v1/Notification/UnregisterDevice path with a fixed Authorization header, and delivering
 * UnregisterDeviceResponse through the continuation.
 */
package com.jaldavan.coral.core.network.api.notification.unregister;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface UnregisterDeviceService {

    @Headers("Authorization: DUMMY")
    @POST("/v1/Notification/UnregisterDevice")
    Object unregisterDevice(@Body UnregisterDeviceRequest request, Continuation<? super UnregisterDeviceResponse> continuation);
}
