/*
 * Declares one request to /api/dummy_game_web_tokens that sends a single value under the name
 * nsaId and yields a z wrapping q_2 through the callback.
 */
package com.jaldavan.coral.game_widget.av5ja.api.dummy_game_web_token;

import ee.z;

import fe.c_2;
import fe.e;
import fe.o_2;

import kc.q_2;

import oc.d_2;

public interface DummyZenriVoService {
    @e
    @o_2("/api/dummy_game_web_tokens")
    Object getDummyZenriVo(@c_2("nsaId") String name, d_2<? super z<q_2>> callback);
}
