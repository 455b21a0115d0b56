/*
 * Declares a Retrofit POST with a fixed Authorization header that sends GameWebServiceListRequest
 * as the body; the Continuation parameter makes it a Kotlin suspend call that resumes with a
 * GameWebServiceListResponse.
 */
package com.jaldavan.coral.core.network.api.game_web_service.list;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrieves the list of game web services from the server.
 */
public interface GameWebServiceListService {
    @Headers("Authorization: DUMMY")
    @POST("/v1/Game/ListWebServices")
    Object getGameWebServiceList(@Body GameWebServiceListRequest gameWebServiceListRequest, Continuation<? super GameWebServiceListResponse> continuation);
}
