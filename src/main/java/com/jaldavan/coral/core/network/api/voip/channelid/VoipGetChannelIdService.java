/*
 * Declares the POST call to v3/Voip/GetChannelId: it sends the request as the body and delivers
 * the decoded response through the suspend callback.
 */
package com.jaldavan.coral.core.network.api.voip.channelid;

import continuations.SuspendCallback;

import http.BodyParam;
import http.PostRoute;
import http.StaticHeaders;

public interface VoipGetChannelIdService {
    @StaticHeaders("Authorization: DUMMY")
    @PostRoute("v3/Voip/GetChannelId")
    Object getChannelId(@BodyParam VoipGetChannelIdRequest voipGetChannelIdRequest, SuspendCallback<? super VoipGetChannelIdResponse> suspendCallback);
}
