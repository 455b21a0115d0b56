/*
 * Binds getToken to the path /v3/Account/GetToken with a fixed X-Platform: Android header and the
 * product version in X-ProductVersion.
 */
package com.jaldavan.coral.core.network.api.user.token;

import api.TokenApi;

import fe.i_2;
import fe.k_2;
import fe.o_2;

import oc.d_2;

public interface AccountGetTokenService extends TokenApi {
    @Override
    @o_2("/v3/Account/GetToken")
    @k_2({"X-Platform: Android"})
    Object getToken(@fe.a_2 AccountGetTokenRequest request, @i_2("X-ProductVersion") String productVersion, d_2<? super AccountGetTokenResponse> continuation);
}
