/*
 * Sends a token request for an AccountModel through AccountTokenApi and returns the API's result,
 * with the user agent version read from getAppVersion for the given Context.
 */
package com.jaldavan.coral.models

import android.content.Context
import com.jaldavan.coral.networks.api.user.token.AccountGetTokenRequest
import app.common.data.network.RequestHash
import app.common.data.network.api.account.token.AccountTokenApi
import java.util.Date
import java.util.UUID

private suspend fun AccountModel.getTokenResponse(
    naIdToken: String,
    naBirthday: String,
    api: AccountTokenApi,
    context: Context
) = run {
    // Integer division drops the milliseconds, so 12345 ms becomes 12 seconds.
    val timestamp = Date().time / 1000
    // The timestamp and ID are made once, so the hash and the request fields carry the same
    // values.
    val requestId = UUID.randomUUID().toString()
    api.getToken(
        request = AccountGetTokenRequest(
            AccountGetTokenRequest.Parameter(
                naIdToken = naIdToken,
                naBirthday = naBirthday,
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
