/*
 * Binds TokenService.getToken to a Retrofit POST. It sends an AccountGetTokenRequest body, a fixed
 * platform header and the caller's product version header, then suspends until an
 * AccountGetTokenResponse arrives.
 */
package com.jaldavan.coral.core.network.api.user.token;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import account.auth.TokenApi;

import kotlin.coroutines.Continuation;

public interface AccountGetTokenForWidgetService extends TokenApi {
    @Override
    @Headers({"X-Platform: Android"})
    @POST("/v3/Extension/Account/GetToken")
    Object getToken(@Body AccountGetTokenRequest accountGetTokenRequest, @Header("X-ProductVersion") String productVersion, Continuation<? super AccountGetTokenResponse> continuation);
}
