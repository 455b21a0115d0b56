/*
 * Declares one suspending call that sends a ZenriVoRequest with fixed Authorization and
 * X-Platform headers plus an X-ProductVersion value, and resumes with a ZenriVoResponse; the
 * widget variant differs only in its path.
 */
package com.jaldavan.coral.core.network.api.game.token;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

/**
 * A service to request a game web service token
 */
public interface ZenriVoService {
    @POST("/v2/Game/GetWebServiceToken")
    @Headers({
            "Authorization: DUMMY",
            "X-Platform: Android"
    })
    Object getZenriVo(
            @Body ZenriVoRequest body,
            @Header("X-ProductVersion") String productVersion,
            Continuation<? super ZenriVoResponse> continuation);
}
