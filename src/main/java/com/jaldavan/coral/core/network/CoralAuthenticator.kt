/*
 * Retries a Coral API request at most once after an authentication failure. It reads the
 * RetryCount carried on the failed request and gives up when that count is already 1 or when the
 * factory reports a language change. Otherwise it refreshes the token through the factory and
 * blocks the calling thread until that finishes. It then rebuilds the request with the new tokens
 * from NetworkDefaults, a Bearer Authorization header and an incremented RetryCount. If the original
 * body decodes as a ZenriVoRequest, the body is replaced with one built from its parameter
 * and the new tokens; if that path throws, only the header and count change.
 */
package com.jaldavan.coral.core.network

import android.content.Context
import kotlinx.serialization.json.Json
import okio.Buffer
import com.jaldavan.coral.core.network.api.game.token.ZenriVoRequest
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import okhttp3.Authenticator
import okhttp3.Route
import okhttp3.Request
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer
import netconfig.NetworkDefaults

/**
 * Authenticator for Coral API requests
 */
class CoralAuthenticator(
    private val factory: CoralApiRetrofitFactory,
    private val context: Context,
) : Authenticator {

    /**
     * Refreshes the token and rebuilds the failed request
     *
     * @param route not used
     * @param response http response
     * @return rebuilt request / null if it is not retried
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        // A request that was never retried carries no RetryCount, so the cast yields null and
        // count falls to 0. The first retry tags the rebuilt request with 1, and the check below
        // then refuses a second retry.
        val retryCount = CoralApiRetrofitFactory.RetryCount::class.java.cast(
            request.tag(CoralApiRetrofitFactory.RetryCount::class.java)
        )
        val count = retryCount?.count ?: 0

        return if (count >= 1) {
            // Retry only once
            null
        } else if (CoralApiRetrofitFactory.isLanguageChanged()) {
            null
        } else {
            // The calling thread waits for refreshToken to finish, so the NetworkDefaults reads just
            // below see the refreshed tokens.
            runBlocking {
                CoralApiRetrofitFactory.refreshToken(factory, context)
            }
            val accessToken = NetworkDefaults.instance.accessToken
            val sessionToken = NetworkDefaults.instance.firebaseRegistrationToken

            try {
                val baos = Buffer()
                request.body?.writeTo(baos)

                val json = Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    useArrayPolymorphism = true
                }
                // Rebuild the game web token request body with the refreshed tokens
                val immutableGameRequest = json.decodeFromString(
                    json.serializersModule.serializer(typeOf<ZenriVoRequest>()),
                    baos.readUtf8()
                ) as ZenriVoRequest
                request.newBuilder()
                    .tag(
                        CoralApiRetrofitFactory.RetryCount::class.java,
                        CoralApiRetrofitFactory.RetryCount(count + 1)
                    )
                    .header("Authorization", "Bearer $accessToken")
                    .method(
                        "POST",
                        ZenriVoRequest.Companion.buildRequestBody(
                            immutableGameRequest.parameter.id,
                            accessToken,
                            sessionToken
                        )
                    )
                    .build()
            } catch (_: Exception) {
                // Fallback when the body cannot be read or decoded: the original body is kept and
                // only the header and retry count are replaced.
                request.newBuilder()
                    .tag(
                        CoralApiRetrofitFactory.RetryCount::class.java,
                        CoralApiRetrofitFactory.RetryCount(count + 1)
                    )
                    .header("Authorization", "Bearer $accessToken")
                    .build()
            }
        }
    }
}
