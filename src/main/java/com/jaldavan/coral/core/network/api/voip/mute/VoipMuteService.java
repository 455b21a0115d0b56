/*
 * Declares one call that takes a mute request and a continuation and yields a mute response, bound
 * to the /v1/Voip/Mute path.
 */
package com.jaldavan.coral.core.network.api.voip.mute;

import fe.a_2;
import fe.k_2;
import fe.o_2;

import oc.d_2;

public interface VoipMuteService {
    @o_2("/v1/Voip/Mute")
    @k_2({"Authorization: DUMMY"})
    Object mute(@a_2 VoipMuteRequest voipMuteRequest, d_2<? super VoipMuteResponse> continuation);
}
