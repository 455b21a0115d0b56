/*
 * Builds Retrofit clients for the Coral API and renews the web API access token they rely on.
 * getRetrofit either builds from a shared companion builder (production) or assembles a new
 * builder per call for the widget, whose OkHttp client has an authenticator and interceptors
 * holding this factory. Refreshes enter through refreshToken, which holds tokenMutex and calls
 * getToken. getToken then takes TokenHolder.mutex, fetches account tokens and calls coralGetToken.
 * coralGetToken swaps them for a web API credential and stores it, along with the user key, the
 * device language and analytics consent. The companion fields retrofitBuilder, apiHost and
 * defaultUserAgent must be set before any client is built.
 */
package com.jaldavan.coral.core.network

import android.content.Context
import account.Tokens
import token.TokenCache
import app.storage.CoralUserKeyCacheWriter
import app.storage.PreferenceStorage
import app.telemetry.event.Analytics
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenForWidgetService
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenRequest
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenService
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import errors.ApiResponseError
import errors.ApiResponseException
import errors.CoralApiException
import coral.network.client.CoralErrorHandlingCallAdapterFactory
import coral.network.client.ZenriVoInterceptor
import coral.network.client.ResponseLogInterceptor
import coral.network.client.TokenExpiredInterceptor
import client.TokenHolder
import coral.network.client.UserAgentInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class CoralApiRetrofitFactory(
    private val module: ApiModule = ApiModule.ProductionModule
) {

    /**
     * Chooses both how the Retrofit instance is obtained and which token service interface
     * coralGetToken creates.
     */
    sealed class ApiModule {
        class WidgetModule(val appContext: Context) : ApiModule() {
            /**
             * Appended after defaultUserAgent by createRetrofitBuilder.
             */
            val userAgent = "Widget/2.9.0"
        }

        object ProductionModule : ApiModule()
    }

    data class RefreshAccessTokenCount(val count: Int)

    fun getRetrofit(): Retrofit =
        when (module) {
            is ApiModule.ProductionModule -> {
                // The production path needs retrofitBuilder assigned from outside first; otherwise
                // every call fails here.
                if (retrofitBuilder == null) {
                    throw IllegalStateException()
                }

                retrofitBuilder!!.build()
            }
            is ApiModule.WidgetModule -> {
                // A new builder is made on every call, and it reads apiHost, which throws if that
                // lateinit field was never set.
                createRetrofitBuilder(
                    module.appContext,
                    apiHost,
                    module.userAgent
                ).build()
            }
        }


    suspend fun getToken(context: Context) {
        // Throws IllegalArgumentException unless tokenMutex is held, so callers are expected to go
        // through refreshToken.
        require(tokenMutex.isLocked)
        // Cleared before the fetch, so if the fetch or exchange below throws, the old access token
        // stays dropped.
        TokenCache.instance.clear()
        TokenHolder.mutex.withLock {
            val result = withContext(Dispatchers.IO) {
                TokenHolder.fetchToken(context)
            }
            coralGetToken(result.tokens)
        }
    }

    /** Call getToken */
    suspend fun coralGetToken(tokens: Tokens) {
        // A stored user key is required to build the request; without one the refresh fails with
        // an Unknown status.
        val userId = PreferenceStorage.getUserKey()?.userId ?: throw CoralApiException(
            CoralApiStatus.Unknown, null)
        val naIdToken = tokens.naIdToken
        val retrofit = getRetrofit()
        val service = when (module) {
            is ApiModule.ProductionModule -> retrofit.create(AccountGetTokenService::class.java)
            is ApiModule.WidgetModule -> retrofit.create(AccountGetTokenForWidgetService::class.java)
        }

        // A response without a result is treated as an unknown response error.
        val result = withContext(Dispatchers.IO) {
            val request = AccountGetTokenRequest.create(naIdToken = naIdToken, userId = userId)
            service.getToken(request, "2.9.0")
        }.result ?: throw ApiResponseException(ApiResponseError.UnknownResponse, null)
        with(result.webApiServerCredential) {
            TokenCache.instance.store(
                accessToken,
                (Date().time / 1000) + expiresIn - 60
            )
        }
        // Country followed by language, for example "US" + "en" = "USen"; isLanguageChanged
        // compares against this same format.
        val language = Locale.getDefault().country + Locale.getDefault().language
        PreferenceStorage.setLastDeviceLanguage(language)
        PreferenceStorage.editPreferences(CoralUserKeyCacheWriter(result.user))
        // Consent is updated from the telemetry flag and the account consent link every time a
        // token is obtained.
        val analyticsOptIn = result.user.isTelemetryEnabled
        val analyticsAllowed = result.user.links.account.consent.isAllowed
        Analytics.updateConsent(
            analyticsOptIn,
            analyticsAllowed
        )
    }

    fun createRetrofitBuilder(
        context: Context,
        baseUrl: String,
        originalUserAgent: String
    ): Retrofit.Builder {
        val contentType = "application/json".toMediaType()
        // An empty agent yields defaultUserAgent alone; "Widget/2.9.0" yields defaultUserAgent, a
        // space, then "Widget/2.9.0".
        val userAgent = if (originalUserAgent.isEmpty()) {
            defaultUserAgent
        } else {
            "$defaultUserAgent $originalUserAgent"
        }

        return Retrofit.Builder().apply {
            client(OkHttpClient.Builder().apply {
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                // OkHttp consults the authenticator on 401 challenges; network interceptors below
                // run in the order added for each network request.
                authenticator(CoralAuthenticator(this@CoralApiRetrofitFactory, context))
                addInterceptor(ZenriVoInterceptor(this@CoralApiRetrofitFactory, context))
                addNetworkInterceptor(
                    TokenExpiredInterceptor()
                )
                addNetworkInterceptor(UserAgentInterceptor(userAgent))
                addNetworkInterceptor(
                    ResponseLogInterceptor()
                )
            }.build())
            // Unknown JSON fields are ignored instead of failing deserialization.
            addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(contentType))
            addCallAdapterFactory(CoralErrorHandlingCallAdapterFactory())
            baseUrl(baseUrl)
        }
    }

    companion object {
        var retrofitBuilder: Retrofit.Builder? = null
        private val tokenMutex = Mutex()
        lateinit var apiHost: String
        lateinit var defaultUserAgent: String

        fun isLanguageChanged(): Boolean {
            // A missing key or any read failure yields "", which counts as changed unless the
            // current locale string is also empty.
            val language = try {
                PreferenceStorage.preferences()
                    .getString("LastDeviceLanguageKey", null) ?: ""
            } catch (error: Throwable) {
                ""
            }
            return "${Locale.getDefault().country}${Locale.getDefault().language}" != language
        }

        suspend fun refreshToken(factory: CoralApiRetrofitFactory, context: Context) {
            // Read before waiting on the lock, so a mismatch afterwards shows another caller
            // already refreshed.
            val currentAccessToken = TokenProvider.instance.getAccessToken()
            tokenMutex.withLock {
                // Only refresh when no other caller has replaced the token meanwhile
                if (currentAccessToken == TokenProvider.instance.getAccessToken()) {
                    factory.getToken(context)
                }
            }
        }
    }
}
