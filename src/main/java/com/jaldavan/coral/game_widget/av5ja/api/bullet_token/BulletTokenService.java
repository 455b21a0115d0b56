/*
 * Declares one request to /api/bullet_tokens with a JSON content type that sends an app version, a
 * game web token and a language under the named header fields, and yields a z wrapping
 * BulletTokenResponse.
 */
package com.jaldavan.coral.game_widget.av5ja.api.bullet_token;

import retrofit2.Response;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface BulletTokenService {
    @Headers({"Content-Type: application/json"})
    @POST("/api/bullet_tokens")
    Object getBulletToken(@Header("X-App-Ver") String appVersion, @Header("X-ZenriVo") String zenriVo, @Header("Accept-Language") String acceptLanguage, Continuation<? super Response<BulletTokenResponse>> continuation);
}
