package com.jaldavan.coral.core.network.api.user.token;

import kotlin.coroutines.Continuation;

/**
 * The get-token call both the app and the widget service declare, so the token refresh can use
 * either.
 */
public interface TokenApi {
    Object getToken(AccountGetTokenRequest request, String productVersion, Continuation<? super AccountGetTokenResponse> continuation);
}
