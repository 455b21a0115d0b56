/*
 * Declares the Android login POST endpoint. It sends the request body and a product-version header
 * and resumes the coroutine with an AccountLoginResponse.
 */
package com.jaldavan.coral.core.network.api.user.login;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface AccountLoginService {
    @POST("/v3/Account/Login")
    @Headers({"X-Platform: Android"})
    Object login(@Body AccountLoginRequest accountLoginRequest, @Header("X-ProductVersion") String productVersion, Continuation<? super AccountLoginResponse> continuation);
}
