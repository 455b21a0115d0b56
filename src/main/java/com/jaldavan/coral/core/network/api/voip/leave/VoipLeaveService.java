/*
 * Retrofit interface whose leave call POSTs a VoipLeaveRequest body to /v1/Voip/Leave and suspends
 * until a VoipLeaveResponse is returned.
 */
package com.jaldavan.coral.core.network.api.voip.leave;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface VoipLeaveService {
    @POST("/v1/Voip/Leave")
    @Headers({"Authorization: DUMMY"})
    Object leave(@Body VoipLeaveRequest voipLeaveRequest, Continuation<? super VoipLeaveResponse> continuation);
}
