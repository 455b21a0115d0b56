/*
 * Declares one request to /api/bullet_tokens with a JSON content type that sends an app version, a
 * game web token and a language under the named header fields, and yields a z wrapping
 * BulletTokenResponse.
 */
package com.jaldavan.coral.game_widget.av5ja.api.bullet_token;

import ee.z;

import fe.i_2;
import fe.k_2;
import fe.o_2;

import oc.d_2;

public interface BulletTokenService {
    @k_2({"Content-Type: application/json"})
    @o_2("/api/bullet_tokens")
    Object getBulletToken(@i_2("X-App-Ver") String appVersion, @i_2("X-ZenriVo") String zenriVo, @i_2("Accept-Language") String acceptLanguage, d_2<? super z<BulletTokenResponse>> continuation);
}
