/*
 * Declares the POST call to v3/Voip/GetChannelId: it sends the request as the body and delivers
 * the decoded response through the suspend callback.
 */
package com.jaldavan.coral.core.network.api.voip.channelid;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Headers;

public interface VoipGetChannelIdService {
    @Headers("Authorization: DUMMY")
    @POST("v3/Voip/GetChannelId")
    Object getChannelId(@Body VoipGetChannelIdRequest voipGetChannelIdRequest, Continuation<? super VoipGetChannelIdResponse> suspendCallback);
}
