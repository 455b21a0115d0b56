/*
 * Declares a Retrofit suspending call that POSTs a VoipJoinRequest body to the join endpoint and
 * resumes with a VoipJoinResponse.
 */
package com.jaldavan.coral.core.network.api.voip.join;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface VoipJoinService {
    @POST("/v3/Voip/Join")
    @Headers({"Authorization: DUMMY"})
    Object join(@Body VoipJoinRequest voipJoinRequest, Continuation<? super VoipJoinResponse> continuation);
}
