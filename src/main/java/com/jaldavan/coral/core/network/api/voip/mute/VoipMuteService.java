/*
 * Declares one call that takes a mute request and a continuation and yields a mute response, bound
 * to the /v1/Voip/Mute path.
 */
package com.jaldavan.coral.core.network.api.voip.mute;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface VoipMuteService {
    @POST("/v1/Voip/Mute")
    @Headers({"Authorization: DUMMY"})
    Object mute(@Body VoipMuteRequest voipMuteRequest, Continuation<? super VoipMuteResponse> continuation);
}
