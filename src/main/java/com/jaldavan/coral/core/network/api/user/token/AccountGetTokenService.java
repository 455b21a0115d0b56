/*
 * Binds getToken to the path /v3/Account/GetToken with a fixed X-Platform: Android header and the
 * product version in X-ProductVersion.
 */
package com.jaldavan.coral.core.network.api.user.token;

import account.auth.TokenApi;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;

public interface AccountGetTokenService extends TokenApi {
    @Override
    @POST("/v3/Account/GetToken")
    @Headers({"X-Platform: Android"})
    Object getToken(@Body AccountGetTokenRequest request, @Header("X-ProductVersion") String productVersion, Continuation<? super AccountGetTokenResponse> continuation);
}
