/*
 * Declares the suspending POST to /v3/User/Show, which sends a UserShowRequest and returns a
 * UserShowResponse.
 */
package com.jaldavan.coral.core.network.api.user.show;

import fe.Body;
import fe.Headers;
import fe.POST;

import oc.Continuation;

public interface UserShowService {
    @POST("/v3/User/Show")
    @Headers({"Authorization: DUMMY"})
    Object getUser(@Body UserShowRequest userShowRequest, Continuation<? super UserShowResponse> cVar);
}
