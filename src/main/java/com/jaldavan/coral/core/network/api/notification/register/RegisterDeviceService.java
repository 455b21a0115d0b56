/*
 * Declares a Retrofit POST with a fixed Authorization header that sends RegisterDeviceRequest as
 * the body; the Continuation parameter makes it a Kotlin suspend call that resumes with a
 * RegisterDeviceResponse.
 */
package com.jaldavan.coral.core.network.api.notification.register;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Registers the device with the server for notifications.
 */
public interface RegisterDeviceService {
    @Headers("Authorization: DUMMY")
    @POST("/v1/Notification/RegisterDevice")
    Object registerDevice(@Body RegisterDeviceRequest registerDeviceRequest, Continuation<? super RegisterDeviceResponse> continuation);
}
