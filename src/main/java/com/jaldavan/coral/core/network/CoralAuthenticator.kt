/*
 * Retries a Coral API request at most once after an authentication failure. It reads the
 * RetryCount carried on the failed request and gives up when that count is already 1 or when the
 * factory reports a language change. Otherwise it refreshes the token through the factory and
 * blocks the calling thread until that finishes. It then rebuilds the request with the new tokens
 * from TokenStore, a Bearer Authorization header and an incremented RetryCount. If the original
 * body decodes as a ZenriVoRequest, the body is replaced with one built from its parameter
 * and the new tokens; if that path throws, only the header and count change.
 */
package com.jaldavan.coral.core.network

import android.content.Context
import c5.v_2
import ce.e
import com.jaldavan.coral.core.network.api.game.token.ZenriVoRequest
import kotlinx.coroutines.runBlocking
import od.a0_2
import od.b_2
import od.d0_2
import od.x
import kotlin.reflect.typeOf

/**
 * Authenticator for Coral API requests
 */
class CoralAuthenticator(
    private val factory: CoralApiRetrofitFactory,
    private val context: Context,
) : b_2 {

    /**
     * Refreshes the token and rebuilds the failed request
     *
     * @param route not used
     * @param response http response
     * @return rebuilt request / null if it is not retried
     */
    override fun b(route: d0_2?, response: a0_2): x? {
        val request = response.q
        // A request that was never retried carries no RetryCount, so the cast yields null and
        // count falls to 0. The first retry tags the rebuilt request with 1, and the check below
        // then refuses a second retry.
        val retryCount = CoralApiRetrofitFactory.RetryCount::class.java.cast(
            request.f[CoralApiRetrofitFactory.RetryCount::class.java]
        )
        val count = retryCount?.count ?: 0

        return if (count >= 1) {
            // Retry only once
            null
        } else if (factory.isLanguageChanged()) {
            null
        } else {
            // The calling thread waits for refreshToken to finish, so the TokenStore reads just
            // below see the refreshed tokens.
            runBlocking {
                factory.refreshToken(context)
            }
            val accessToken = TokenStore.current.accessToken()
            val sessionToken = TokenStore.current.sessionToken()

            try {
                val baos = e()
                request.e?.d(baos)

                val json = v_2.l {
                    d = true
                    c = true
                    i = true
                }
                // Rebuild the game web token request body with the refreshed tokens
                val immutableGameRequest = json.c(
                    o6.a_2.Y(json.b, typeOf<ZenriVoRequest>()),
                    baos.t0()
                ) as ZenriVoRequest
                x.a_2(request)
                    .e(
                        CoralApiRetrofitFactory.RetryCount::class.java,
                        CoralApiRetrofitFactory.RetryCount(count + 1)
                    )
                    .c("Authorization", "Bearer $accessToken")
                    .d(
                        "POST",
                        ZenriVoRequest.buildRequestBody(
                            parameter = immutableGameRequest.parameter.value,
                            accessToken = accessToken,
                            sessionToken = sessionToken
                        )
                    )
                    .b()
            } catch (_: Exception) {
                // Fallback when the body cannot be read or decoded: the original body is kept and
                // only the header and retry count are replaced.
                x.a_2(request)
                    .e(
                        CoralApiRetrofitFactory.RetryCount::class.java,
                        CoralApiRetrofitFactory.RetryCount(count + 1)
                    )
                    .c("Authorization", "Bearer $accessToken")
                    .b()
            }
        }
    }
}
