/*
 * Retrofit endpoint that posts a SendOpinionRequest to a fixed path as a suspending call and
 * yields a SendOpinionResponse.
 */
package com.jaldavan.coral.core.network.api.support.opinion;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SendOpinionService {
    @Headers({"Authorization: DUMMY"})
    @POST("/v1/Support/SendOpinion")
    Object postOpinion(@Body SendOpinionRequest sendOpinionRequest, Continuation<? super SendOpinionResponse> continuation);
}
