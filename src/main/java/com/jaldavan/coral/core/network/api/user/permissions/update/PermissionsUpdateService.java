/*
 * Declares the suspending POST to /v3/User/Permissions/UpdateSelf, which sends a
 * PermissionsUpdateRequest body and returns a PermissionsUpdateResponse.
 */
package com.jaldavan.coral.core.network.api.user.permissions.update;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface PermissionsUpdateService {
    @POST("/v3/User/Permissions/UpdateSelf")
    @Headers({"Authorization: DUMMY"})
    Object updatePermissions(@Body PermissionsUpdateRequest permissionsUpdateRequest, Continuation<? super PermissionsUpdateResponse> cVar);
}
