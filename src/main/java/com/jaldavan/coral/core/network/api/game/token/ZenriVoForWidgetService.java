/*
 * Declares one suspending call that sends a ZenriVoRequest with fixed Authorization and
 * X-Platform headers plus an X-ProductVersion value, and resumes with a ZenriVoResponse; only
 * its path differs from ZenriVoService.
 */
package com.jaldavan.coral.core.network.api.game.token;

import fe.a_2;
import fe.i_2;
import fe.k_2;
import fe.o_2;

import oc.d_2;

/**
 * A service to request a game web service token, for the widget
 */
public interface ZenriVoForWidgetService {
    @o_2("/v2/Extension/Game/GetWebServiceToken")
    @k_2({
            "Authorization: DUMMY",
            "X-Platform: Android"
    })
    Object getZenriVo(
            @a_2 ZenriVoRequest body,
            @i_2("X-ProductVersion") String productVersion,
            d_2<? super ZenriVoResponse> continuation);
}
