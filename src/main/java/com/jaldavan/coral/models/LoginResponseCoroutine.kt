/*
 * Sends a login request for an AccountModel through AccountLoginApi and returns the API's result;
 * the request carries the ID token, birthday, country and language, and the user agent version
 * comes from getAppVersion for the Context.
 */
package com.jaldavan.coral.models

import android.content.Context
import com.jaldavan.coral.networks.api.user.login.AccountLoginRequest
import app.common.data.network.RequestHash
import app.common.data.network.api.account.login.AccountLoginApi
import java.util.Date
import java.util.UUID

private suspend fun AccountModel.loginResponse(
    naIdToken: String,
    naBirthday: String,
    naCountry: String,
    language: String,
    api: AccountLoginApi,
    context: Context
) = run {
    // Unix time in whole seconds, so 12345 ms gives 12.
    val timestamp = Date().time / 1000
    // Only the ID token, timestamp and request ID go into the hash; the country, language and
    // birthday do not.
    val requestId = UUID.randomUUID().toString()
    api.login(
        request = AccountLoginRequest(
            AccountLoginRequest.Parameter(
                naIdToken = naIdToken,
                naBirthday = naBirthday,
                naCountry = naCountry,
                language = language,
                timestamp = timestamp,
                requestId = requestId,
                RequestHash.create(
                    naIdToken = naIdToken,
                    timestamp = timestamp,
                    requestId = requestId
                )
            )
        ),
        userAgentVersion = this.getAppVersion(context = context)
    )
}
