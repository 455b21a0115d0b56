/*
 * Builds Retrofit clients for the Coral API and renews the web API access token they rely on.
 * getRetrofit either builds from a shared companion builder (production) or assembles a new
 * builder per call for the widget, whose OkHttp client has an authenticator and interceptors
 * holding this factory. Refreshes enter through refreshToken, which holds tokenMutex and calls
 * getToken. getToken then takes NetworkAuth.mutex, fetches account tokens and calls coralGetToken.
 * coralGetToken swaps them for a web API credential and stores it, along with the user key, the
 * device language and the analytics membership parameters. The companion fields retrofitBuilder, apiHost and
 * defaultUserAgent must be set before any client is built.
 */
package com.jaldavan.coral.core.network

import android.content.Context
import token.UserToken
import netconfig.NetworkDefaults
import app.datastore.PersistCoralUser
import app.storage.PreferenceStorage
import analytics.event.AnalyticsTracker
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenForWidgetService
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenRequest
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenService
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import errors.NetworkErrorType
import errors.NetworkException
import com.jaldavan.coral.core.network.exception.CoralApiException
import coral.network.client.CoralErrorHandlingCallAdapterFactory
import coral.network.client.ZenriVoInterceptor
import coral.network.client.ResponseLogInterceptor
import coral.network.client.TokenExpiredInterceptor
import app.network.NetworkAuth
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
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CoralApiRetrofitFactory(
    private val module: ApiModule = ApiModule.ProductionModule
) {

    /** The production client: the form callers write as CoralApiRetrofitFactory(0). */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this()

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

    data class RetryCount(val count: Int)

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

    /** The same Retrofit as getRetrofit(), under the other names callers use. */
    val retrofit: Retrofit
        @JvmName("retrofitProperty") get() = getRetrofit()

    fun retrofit(): Retrofit = getRetrofit()

    fun build(): Retrofit = getRetrofit()

    suspend fun getToken(context: Context) {
        // Throws IllegalArgumentException unless tokenMutex is held, so callers are expected to go
        // through refreshToken.
        require(tokenMutex.isLocked)
        // Cleared before the fetch, so if the fetch or exchange below throws, the old access token
        // stays dropped.
        NetworkDefaults.instance.clear()
        NetworkAuth.mutex.withLock {
            val result = withContext(Dispatchers.IO) {
                NetworkAuth.refreshAccessToken(context)
            }
            coralGetToken(result.tokens)
        }
    }

    /** Call getToken */
    suspend fun coralGetToken(tokens: UserToken) {
        // A stored user key is required to build the request; without one the refresh fails with
        // an Unknown status.
        val naBirthday = PreferenceStorage.userKey?.birthday ?: throw CoralApiException(
            CoralApiStatus.Unknown, null)
        val naIdToken = tokens.idToken
        val retrofit = getRetrofit()
        val service = when (module) {
            is ApiModule.ProductionModule -> retrofit.create(AccountGetTokenService::class.java)
            is ApiModule.WidgetModule -> retrofit.create(AccountGetTokenForWidgetService::class.java)
        }

        // A response without a result is treated as an unknown response error.
        val result = withContext(Dispatchers.IO) {
            val request = AccountGetTokenRequest.Companion.create(naIdToken, naBirthday)
            suspendCoroutineUninterceptedOrReturn { service.getToken(request, "2.9.0", it) }
        }.result ?: throw NetworkException(NetworkErrorType.UnknownResponse, null)
        with(result.webApiServerCredential) {
            NetworkDefaults.instance.setToken(
                accessToken,
                (Date().time / 1000) + expiresIn - 60
            )
        }
        // Country followed by language, for example "US" + "en" = "USen"; isLanguageChanged
        // compares against this same format.
        val language = Locale.getDefault().country + Locale.getDefault().language
        PreferenceStorage.setLastDeviceLanguage(language)
        PreferenceStorage.editPreferences(PersistCoralUser(result.user))
        // The analytics child and membership parameters are updated every time a token is
        // obtained.
        val isChild = result.user.isChildRestricted
        val isMembership = result.user.links.nintendoAccount.membership.active
        AnalyticsTracker.Companion.logMembership(
            isChild,
            isMembership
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

        /** True while a refresh holds the token lock, so interceptors do not start another. */
        @JvmStatic
        fun isTokenRefreshing(): Boolean = tokenMutex.isLocked

        suspend fun refreshToken(factory: CoralApiRetrofitFactory, context: Context) {
            // Read before waiting on the lock, so a mismatch afterwards shows another caller
            // already refreshed.
            val currentAccessToken = NetworkDefaults.instance.accessToken
            tokenMutex.withLock {
                // Only refresh when no other caller has replaced the token meanwhile
                if (currentAccessToken == NetworkDefaults.instance.accessToken) {
                    factory.getToken(context)
                }
            }
        }
    }
}
