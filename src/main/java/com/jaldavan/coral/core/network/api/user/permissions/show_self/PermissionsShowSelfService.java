/*
 * Declares the call that sends a PermissionsShowSelfRequest to /v3/User/Permissions/ShowSelf and
 * yields a PermissionsShowSelfResponse through its continuation.
 */
package com.jaldavan.coral.core.network.api.user.permissions.show_self;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface PermissionsShowSelfService {

    @Headers({"Authorization: DUMMY"})
    @POST("/v3/User/Permissions/ShowSelf")
    Object getPermissions(@Body PermissionsShowSelfRequest permissionsShowSelfRequest, Continuation<? super PermissionsShowSelfResponse> continuation);

}
