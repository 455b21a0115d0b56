/*
 * Declares a Retrofit suspend-style POST to /v1/Voip/GetConfig that sends a VoipGetConfigRequest
 * body and yields a VoipGetConfigResponse.
 */
package com.jaldavan.coral.core.network.api.voip.config;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface VoipGetConfigService {
    @Headers({"Authorization: DUMMY"})
    @POST("/v1/Voip/GetConfig")
    Object getConfig(@Body VoipGetConfigRequest voipGetConfigRequest, Continuation<? super VoipGetConfigResponse> continuation);
}
