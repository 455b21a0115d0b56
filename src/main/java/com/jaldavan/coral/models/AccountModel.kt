/*
 * Signs the user in with an external account and keeps a second service's access token in
 * AppPreferences. login(uri, context) parses the browser redirect fragment, trades the session
 * token code for tokens, fetches the user profile and calls coralLogin only when the stored access
 * token has expired. login(context) reaches the same point by refreshing stored tokens instead.
 * getTokenIfNeeded serialises renewal through a Mutex and goes through getToken and coralGetToken,
 * which need the NAUser saved by an earlier coralLogin. Auth library errors are mapped to the
 * app's own exception types, and logout clears local state while a background job signs out on the
 * server.
 */
package com.jaldavan.coral.models

import android.content.Context
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessaging
import com.jaldavan.coral.core.analytics.AnalyticsService
import com.jaldavan.coral.core.analytics.events.IncompleteNAUserEvent
import com.jaldavan.coral.core.data.cache.DataCache
import com.jaldavan.coral.core.data.preferences.AccessTokenExpiredAtPreference
import com.jaldavan.coral.core.data.preferences.AccessTokenPreference
import com.jaldavan.coral.core.data.preferences.AppPreferences
import com.jaldavan.coral.core.data.preferences.CoralUserPreference
import com.jaldavan.coral.core.data.preferences.LastDeviceLanguagePreference
import com.jaldavan.coral.core.data.preferences.NAUserPreference
import com.jaldavan.coral.models.entity.CoralUser
import com.jaldavan.coral.networks.CoralApiRetrofitFactory
import com.jaldavan.coral.networks.api.user.login.AccountLoginResponse
import com.jaldavan.coral.networks.api.user.login.AccountLoginService
import com.jaldavan.coral.networks.api.user.token.AccountGetTokenResponse
import com.jaldavan.coral.networks.api.user.token.AccountGetTokenService
import com.jaldavan.coral.networks.errors.CoralNetworkErrorType
import com.jaldavan.coral.networks.errors.CoralNetworkException
import com.jaldavan.coral.networks.errors.CoralUserErrorType
import com.jaldavan.coral.networks.errors.CoralUserException
import com.jaldavan.coral.networks.errors.NintendoAccountErrorType
import com.jaldavan.coral.networks.errors.NintendoAccountException
import com.jaldavan.nx.garvimex.NAApiClient
import com.jaldavan.nx.garvimex.NAAuthClient
import com.jaldavan.nx.garvimex.NAAuthResponse
import com.jaldavan.nx.garvimex.NAAuthResult
import com.jaldavan.nx.garvimex.NAConfig
import com.jaldavan.nx.garvimex.NASDKAPIException
import com.jaldavan.nx.garvimex.NASDKAPIException.Code
import com.jaldavan.nx.garvimex.NAStatus
import com.jaldavan.nx.garvimex.NATokens
import com.jaldavan.znca.R
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the auth client, the Mutex used for token renewal and the logout job; callers reach it
 * through getInstance, and most of the state it reads lives in AppPreferences rather than in
 * fields.
 */
class AccountModel {

    /**
     * Profile returned by the users/me request, decoded with kotlinx.serialization and persisted
     * through NAUserPreference; country and birthday may be null, and coralLogin logs that case
     * and rejects it.
     */
    @Serializable
    data class NAUser(
        val id: String,
        val nickname: String,
        val country: String?,
        val birthday: String?,
        val language: String,
        val screenName: String,
        val mii: Mii?
    ) {
        /**
         * Avatar details nested in the profile; the whole object may be absent, which is why mii
         * is nullable.
         */
        @Serializable
        data class Mii(
            val id: String,
            val etag: String,
            val imageOrigin: String,
            val imageUriTemplate: String
        )
    }

    /**
     * Background sign-out started by logout; each login and token renewal cancels it and clears
     * the reference, so a pending sign-out is dropped once the user is signed in again.
     */
    private var job: Job? = null
    /**
     * Guards getTokenIfNeeded so that only one renewal runs at a time.
     */
    private val mutex = Mutex()
    private val authClient: NAAuthClient

    init {
        // Replaces the process-wide NAConfig.instance each time the class is constructed, and is
        // assigned before the auth client below is created.
        NAConfig.instance = NAConfig(
            "YOUR_CLIENT_ID",
            "npfYOUR_CLIENT_ID",
            "accounts.example",
            "api.accounts.example",
            "login_form",
            null,
            null
        )
        authClient = NAAuthClient()
        // The push token arrives asynchronously, so this callback can fire after the constructor
        // has returned; a failed task is dropped silently and is not retried here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            NotificationModel.getInstance().updateToken(task.result)
        }
    }

    /**
     * Read from AppPreferences on every access rather than cached in this class.
     */
    val sessionId: String
        get() {
            return AppPreferences.sessionId
        }

    /**
     * Returns the stored access token, or an empty string when none is saved or the read throws,
     * so callers test isBlank rather than null.
     */
    val accessToken: String
        get() {
            var token = ""
            try {
                val string = AppPreferences.preferences.getString("CoralAccessTokenKey", null)
                if (string != null) {
                    token = string
                }
            } catch (th: Throwable) {
                if ("release" != "release") {
                    throw th
                }
            }
            return token
        }

    /**
     * Treats the token as expired unless the stored expiry, in epoch seconds, lies in the future
     * and a non-blank token is saved. Example: with expiry 1,000,060, a saved token and now at
     * 1,000,000, the result is false; at now 1,000,060 the first branch fails and the result is
     * true. A missing expiry reads as 0, which always counts as expired.
     */
    private val isAccessTokenExpired: Boolean
        get() {
            val currentTimeSeconds = Date().time / 1000
            var expiredAt = 0L
            try {
                expiredAt = AppPreferences.preferences.getLong("CoralAccessTokenExpiredAtKey", 0L)
            } catch (th: Throwable) {
                if ("release" != "release") {
                    throw th
                }
            }
            return when {
                currentTimeSeconds < expiredAt -> accessToken.isBlank()
                else -> true
            }
        }

    /**
     * Compares the current locale, built as country followed by language (for example "US" + "en"
     * gives "USen"), with the value that coralLogin and coralGetToken save; a missing saved value
     * reads as empty and so normally reports a change.
     */
    val isLanguageChanged: Boolean
        get() {
            var lastSavedLocale = ""
            try {
                val string = AppPreferences.preferences.getString("LastDeviceLanguageKey", null)
                if (string != null) {
                    lastSavedLocale = string
                }
            } catch (th: Throwable) {
                if ("release" != "release") {
                    throw th
                }
            }
            return Locale.getDefault().country + Locale.getDefault().language != lastSavedLocale
        }

    /**
     * Reports logged in when the stored tokens include an ID token; it does not check expiry or
     * contact the server.
     */
    fun isLoggedIn(context: Context): Boolean {
        return NATokens.load(context)?.idToken != null
    }

    /**
     * Completes a browser sign-in from the redirect URI. The IO block yields an NAAuthResponse
     * carrying either an error or the tokens plus the users/me body. The rest maps that error to
     * an app exception, decodes NAUser and, only if the stored access token has expired, runs
     * coralLogin and registers for notifications.
     */
    suspend fun login(uri: Uri, context: Context) {
        val response = withContext(Dispatchers.IO) {
            // Reads the redirect fragment and exchanges the session token code for a session token
            val fragment = uri.fragment
            // A redirect with no fragment carries neither a code nor an error, so it fails as an
            // invalid authorization response.
            val sessionTokenResult = if (fragment.isNullOrEmpty()) {
                authClient.errorResult(
                    NASDKAPIException(
                        Code.AUTHORIZATION_FAILED,
                        context.getString(R.string.error_invalid_authorization_response_failed, uri.toString())
                    )
                )
            } else {
                var error: String? = null
                var errorDescription: String? = null
                var state: String? = null
                var errorDetail: String? = null
                var sessionTokenCode: String? = null
                try {
                    // Pieces that do not split into exactly two parts are skipped, so "a=b=c" is
                    // ignored while "a=" yields an empty value; unknown keys are ignored, and a
                    // repeated key keeps its last value.
                    for (parameter in fragment.split("&")) {
                        val pair = parameter.split("=")
                        if (pair.size == 2) {
                            val key = URLDecoder.decode(pair[0], StandardCharsets.UTF_8.name())
                            val value = URLDecoder.decode(pair[1], StandardCharsets.UTF_8.name())
                            when (key) {
                                "state" -> state = value
                                "session_token_code" -> sessionTokenCode = value
                                "error" -> error = value
                                "error_description" -> errorDescription = value
                                "error_detail" -> errorDetail = value
                            }
                        }
                    }
                } catch (e: UnsupportedEncodingException) {
                    // URLDecoder throws this only for an unknown charset name; it is rethrown as
                    // the unchecked UnsupportedCharsetException with the original exception as its
                    // cause.
                    val exception = UnsupportedCharsetException(StandardCharsets.UTF_8.name())
                    exception.initCause(e)
                    throw exception
                }
                // An error is recognised only when both error and error_description are present;
                // otherwise control falls through to the state and code check below.
                if (error != null && errorDescription != null) {
                    // Specific pairs of error and error_detail select a dedicated code. For
                    // example, error=access_denied with error_detail=user_insufficient_age gives
                    // INSUFFICIENT_AGE, and any unmatched pair becomes AUTHORIZATION_FAILED.
                    val exception = if (error == "interaction_required" && "user_banned" == errorDetail) {
                        NASDKAPIException(Code.BANNED, context.getString(R.string.error_banned))
                    } else if (error == "interaction_required" && "user_suspended" == errorDetail) {
                        NASDKAPIException(Code.SUSPENDED, context.getString(R.string.error_suspended))
                    } else if (error == "access_denied" && "user_terms_agreement_required" == errorDetail) {
                        NASDKAPIException(
                            Code.TERMS_AGREEMENT_REQUIRED,
                            context.getString(R.string.error_terms_agreement_required)
                        )
                    } else if (error == "access_denied" && "user_insufficient_age" == errorDetail) {
                        NASDKAPIException(
                            Code.INSUFFICIENT_AGE,
                            context.getString(R.string.error_user_insufficient_age)
                        )
                    } else if (error == "access_denied" && "user_child_prohibited" == errorDetail) {
                        NASDKAPIException(
                            Code.CHILD_PROHIBITED,
                            context.getString(R.string.error_user_child_prohibited)
                        )
                    } else if (error == "access_denied" && errorDescription == "The resource owner denied the request") {
                        // Cancellation is recognised by the exact error_description text, not by
                        // error_detail.
                        NASDKAPIException(
                            Code.USER_CANCELLED,
                            context.getString(R.string.error_cancelled_authorization_failed)
                        )
                    } else {
                        NASDKAPIException(
                            Code.AUTHORIZATION_FAILED,
                            context.getString(R.string.error_invalid_authorization_response_failed, uri.toString())
                        )
                    }
                    authClient.errorResult(exception)
                } else if (state != null && sessionTokenCode != null && state == authClient.state) {
                    // Reached only when state and session_token_code are both present and state
                    // equals authClient.state; a mismatch falls to the final else as an
                    // authorization failure.
                    var connection: HttpURLConnection? = null
                    try {
                        // Posts a form-encoded body with the client ID, the received code and
                        // authClient.codeVerifier to the session token endpoint, then reads the
                        // whole JSON reply as one string.
                        val url = authClient.buildApiUrl("/connect/1.0.0/api/session_token")
                        val body = "client_id=" + d.d.c.t.a.h.h(authClient.config.clientId) +
                                "&session_token_code=" + d.d.c.t.a.h.h(sessionTokenCode) +
                                "&session_token_code_verifier=" + d.d.c.t.a.h.h(authClient.codeVerifier)
                        connection = url.openConnection() as HttpURLConnection
                        connection.requestMethod = "POST"
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                        connection.setRequestProperty("Accept", "application/json")
                        // The Authorization header is sent only when the config supplies one.
                        if (authClient.config.authorizationHeader() != null) {
                            connection.setRequestProperty("Authorization", authClient.config.authorizationHeader())
                        }
                        connection.doInput = true
                        connection.doOutput = true
                        // The body is written and its streams closed before inputStream is read,
                        // because reading the response is what completes the request on
                        // HttpURLConnection.
                        connection.outputStream.use { outputStream ->
                            OutputStreamWriter(outputStream, StandardCharsets.UTF_8).use { writer ->
                                BufferedWriter(writer).use { it.write(body) }
                            }
                        }
                        val builder = StringBuilder()
                        // Lines are joined without separators, which only drops whitespace between
                        // JSON tokens and so parses the same.
                        connection.inputStream.use { inputStream ->
                            InputStreamReader(inputStream, StandardCharsets.UTF_8).use { reader ->
                                BufferedReader(reader).use { bufferedReader ->
                                    while (true) {
                                        val line = bufferedReader.readLine() ?: break
                                        builder.append(line)
                                    }
                                }
                            }
                        }
                        // getString throws JSONException when session_token or code is missing,
                        // and the catch below turns that into an authorization failure.
                        val json = JSONObject(builder.toString())
                        authClient.SessionTokenResult(
                            json.getString("session_token"),
                            json.getString("code"),
                            null,
                            null
                        )
                    } catch (e: Exception) {
                        // Only I/O and JSON failures become an error result; any other exception
                        // propagates out of login.
                        if (e !is IOException && e !is JSONException) {
                            throw e
                        }
                        authClient.errorResult(
                            NASDKAPIException(
                                Code.AUTHORIZATION_FAILED,
                                context.getString(R.string.error_invalid_authorization_response_failed, uri.toString()),
                                e
                            )
                        )
                    } finally {
                        // Disconnects whether or not the exchange succeeded; connection is still
                        // null if building the URL threw.
                        connection?.disconnect()
                    }
                } else {
                    authClient.errorResult(
                        NASDKAPIException(
                            Code.AUTHORIZATION_FAILED,
                            context.getString(R.string.error_invalid_authorization_response_failed, uri.toString())
                        )
                    )
                }
            }
            // A session-token error ends here. Otherwise tokens are requested with the session
            // token and, on SUCCESS, users/me is fetched and packed together with them into
            // NAAuthResult.
            val sessionTokenError = sessionTokenResult.error
            if (sessionTokenError != null) {
                NAAuthResponse(sessionTokenError)
            } else {
                val tokenResponse = authClient.requestTokens(sessionTokenResult.sessionToken, context)
                when (tokenResponse.status()) {
                    NAStatus.SUCCESS -> {
                        val apiResponse = NAApiClient().request(1, "/2.0.0/users/me", null, null, context)
                        // An error from the profile request replaces the whole result, so the
                        // tokens obtained above are not returned.
                        if (apiResponse.error == null) {
                            NAAuthResponse(NAAuthResult(tokenResponse.tokens, apiResponse.body, authClient.authOptions))
                        } else {
                            NAAuthResponse(apiResponse.error)
                        }
                    }
                    NAStatus.FAILURE -> NAAuthResponse(tokenResponse.error)
                    else -> null
                }
            }
        }
        // Maps each library error code to the app's exception type; NETWORK_ERROR becomes
        // BadNetwork only when its cause is an IOException, and unlisted codes become Unknown with
        // no message.
        val responseError = response!!.error
        if (responseError != null) {
            throw when (responseError.code) {
                Code.DELETED -> NintendoAccountException(NintendoAccountErrorType.Deleted, responseError.message)
                Code.BANNED -> NintendoAccountException(NintendoAccountErrorType.Banned, responseError.message)
                Code.WITHDRAWN -> NintendoAccountException(NintendoAccountErrorType.Withdrawn, responseError.message)
                Code.SUSPENDED -> NintendoAccountException(NintendoAccountErrorType.Suspended, responseError.message)
                Code.TERMS_AGREEMENT_REQUIRED ->
                    NintendoAccountException(NintendoAccountErrorType.TermsAgreementRequired, responseError.message)
                Code.OTHER -> NintendoAccountException(NintendoAccountErrorType.Other, responseError.message)
                Code.INSUFFICIENT_AGE ->
                    NintendoAccountException(NintendoAccountErrorType.InsufficientAge, responseError.message)
                Code.CHILD_PROHIBITED ->
                    NintendoAccountException(NintendoAccountErrorType.ChildProhibited, responseError.message)
                Code.AUTHORIZATION_FAILED ->
                    NintendoAccountException(NintendoAccountErrorType.AuthorizationFailed, responseError.message)
                Code.API_RESPONSE_FAILURE ->
                    NintendoAccountException(NintendoAccountErrorType.ApiResponseFailure, responseError.message)
                Code.ACCESS_TOKEN_NOT_FOUND ->
                    NintendoAccountException(NintendoAccountErrorType.AccessTokenNotFound, responseError.message)
                Code.USER_CANCELLED ->
                    NintendoAccountException(NintendoAccountErrorType.UserCancelled, responseError.message)
                Code.NETWORK_ERROR -> if (responseError.cause is IOException) {
                    CoralNetworkException(CoralNetworkErrorType.BadNetwork, responseError.message)
                } else {
                    CoralNetworkException(CoralNetworkErrorType.Unknown, responseError.message)
                }
                else -> NintendoAccountException(NintendoAccountErrorType.Unknown, null)
            }
        }
        // The error is null at this point, so a missing result is the only case left, and it is
        // reported as ApiResponseFailure.
        val naAuthResult = (if (response.error == null) response.result else null)
            ?: throw NintendoAccountException(NintendoAccountErrorType.ApiResponseFailure, null)

        // ignoreUnknownKeys lets extra profile fields through, while a missing non-null field such
        // as id still makes decodeFromString throw.
        val json = Json { ignoreUnknownKeys = true }
        val naUser = json.decodeFromString<NAUser>(naAuthResult.user.toString())

        // The language sent to the server comes from the app's string resources, so it follows the
        // app's localisation rather than Locale.getDefault.
        val language = context.getString(R.string.Cmn_AppLang)

        // A still-valid stored access token makes login return here, skipping coralLogin, the job
        // cancel and the notification registration.
        if (!isAccessTokenExpired) {
            return
        }
        coralLogin(naAuthResult.accessToken, naUser, language, context)
        // Cancels any sign-out coroutine still pending from an earlier logout.
        job?.cancel()
        job = null

        // coroutineScope waits for the launched registration, so login returns only after register
        // finishes, and a failure there propagates to the caller.
        coroutineScope {
            launch { NotificationModel.getInstance().register(sessionId) }
        }
    }

    /**
     * Signs in again from stored tokens: it refreshes them instead of reading a redirect, then
     * follows the same profile, expiry and coralLogin steps as the URI overload.
     */
    suspend fun login(context: Context) {
        val response = withContext(Dispatchers.IO) {
            authClient.refreshTokens(context)
        }

        // Any status other than SUCCESS throws; a null error has no code and falls to Unknown.
        if (response.status() != NAStatus.SUCCESS) {
            val error = response.error
            throw when (error?.code) {
                Code.DELETED -> NintendoAccountException(NintendoAccountErrorType.Deleted, error.message)
                Code.BANNED -> NintendoAccountException(NintendoAccountErrorType.Banned, error.message)
                Code.WITHDRAWN -> NintendoAccountException(NintendoAccountErrorType.Withdrawn, error.message)
                Code.SUSPENDED -> NintendoAccountException(NintendoAccountErrorType.Suspended, error.message)
                Code.TERMS_AGREEMENT_REQUIRED ->
                    NintendoAccountException(NintendoAccountErrorType.TermsAgreementRequired, error.message)
                Code.OTHER -> NintendoAccountException(NintendoAccountErrorType.Other, error.message)
                Code.INSUFFICIENT_AGE ->
                    NintendoAccountException(NintendoAccountErrorType.InsufficientAge, error.message)
                Code.CHILD_PROHIBITED ->
                    NintendoAccountException(NintendoAccountErrorType.ChildProhibited, error.message)
                Code.AUTHORIZATION_FAILED ->
                    NintendoAccountException(NintendoAccountErrorType.AuthorizationFailed, error.message)
                Code.API_RESPONSE_FAILURE ->
                    NintendoAccountException(NintendoAccountErrorType.ApiResponseFailure, error.message)
                Code.ACCESS_TOKEN_NOT_FOUND ->
                    NintendoAccountException(NintendoAccountErrorType.AccessTokenNotFound, error.message)
                Code.USER_CANCELLED ->
                    NintendoAccountException(NintendoAccountErrorType.UserCancelled, error.message)
                Code.NETWORK_ERROR -> if (error.cause is IOException) {
                    CoralNetworkException(CoralNetworkErrorType.BadNetwork, error.message)
                } else {
                    CoralNetworkException(CoralNetworkErrorType.Unknown, error.message)
                }
                else -> NintendoAccountException(NintendoAccountErrorType.Unknown, null)
            }
        }

        // The profile is fetched again after the refresh so that coralLogin receives the current
        // country and birthday.
        val apiResponse = withContext(Dispatchers.IO) {
            NAApiClient().request(1, "/2.0.0/users/me", null, null, context)
        }
        val naUserJson = (if (apiResponse.error == null) apiResponse.body else null)
            ?: throw NintendoAccountException(NintendoAccountErrorType.ApiResponseFailure, null)

        val json = Json { ignoreUnknownKeys = true }
        val naUser = json.decodeFromString<NAUser>(naUserJson.toString())

        val language = context.getString(R.string.Cmn_AppLang)

        // As in the URI overload, a still-valid token ends the call here.
        if (!isAccessTokenExpired) {
            return
        }
        coralLogin(response.tokens, naUser, language, context)
        job?.cancel()
        job = null

        coroutineScope {
            launch { NotificationModel.getInstance().register(sessionId) }
        }
    }

    /**
     * Renews only the access token: it refreshes the stored tokens and calls coralGetToken, which
     * reads the birthday from the saved NAUser instead of fetching the profile again.
     */
    private suspend fun getToken(context: Context) {
        val response = withContext(Dispatchers.IO) {
            authClient.refreshTokens(context)
        }

        if (response.status() != NAStatus.SUCCESS) {
            val error = response.error
            throw when (error?.code) {
                Code.DELETED -> NintendoAccountException(NintendoAccountErrorType.Deleted, error.message)
                Code.BANNED -> NintendoAccountException(NintendoAccountErrorType.Banned, error.message)
                Code.WITHDRAWN -> NintendoAccountException(NintendoAccountErrorType.Withdrawn, error.message)
                Code.SUSPENDED -> NintendoAccountException(NintendoAccountErrorType.Suspended, error.message)
                Code.TERMS_AGREEMENT_REQUIRED ->
                    NintendoAccountException(NintendoAccountErrorType.TermsAgreementRequired, error.message)
                Code.OTHER -> NintendoAccountException(NintendoAccountErrorType.Other, error.message)
                Code.INSUFFICIENT_AGE ->
                    NintendoAccountException(NintendoAccountErrorType.InsufficientAge, error.message)
                Code.CHILD_PROHIBITED ->
                    NintendoAccountException(NintendoAccountErrorType.ChildProhibited, error.message)
                Code.AUTHORIZATION_FAILED ->
                    NintendoAccountException(NintendoAccountErrorType.AuthorizationFailed, error.message)
                Code.API_RESPONSE_FAILURE ->
                    NintendoAccountException(NintendoAccountErrorType.ApiResponseFailure, error.message)
                Code.ACCESS_TOKEN_NOT_FOUND ->
                    NintendoAccountException(NintendoAccountErrorType.AccessTokenNotFound, error.message)
                Code.USER_CANCELLED ->
                    NintendoAccountException(NintendoAccountErrorType.UserCancelled, error.message)
                Code.NETWORK_ERROR -> if (error.cause is IOException) {
                    CoralNetworkException(CoralNetworkErrorType.BadNetwork, error.message)
                } else {
                    CoralNetworkException(CoralNetworkErrorType.Unknown, error.message)
                }
                else -> NintendoAccountException(NintendoAccountErrorType.Unknown, null)
            }
        }

        // Throws if no NAUser with a birthday was saved by an earlier coralLogin.
        coralGetToken(response.tokens, context)

        job?.cancel()
        job = null
    }

    // region TokenManager

    private val naUser: NAUser?
        get() {
            // Reads the profile saved by coralLogin; a missing, empty or undecodable value gives
            // null. Unlike login, this uses the default Json, so unknown keys in the stored text
            // make decoding fail and return null.
            var result: NAUser? = null
            try {
                val data = AppPreferences.preferences.getString("CoralNAUserKey", null)
                if (data != null && data != "") {
                    result = Json.decodeFromString<NAUser>(data)
                }
            } catch (error: Throwable) {
                if ("release" != "release") {
                    throw error
                }
            }
            return result
        }

    /**
     * Returns the user saved by coralLogin or coralGetToken, or null when the value is absent,
     * empty or undecodable with the default Json settings.
     */
    val coralUser: CoralUser?
        get() {
            var result: CoralUser? = null
            try {
                val data = AppPreferences.preferences.getString("CoralUserKey", null)
                if (data != null && data != "") {
                    result = Json.decodeFromString<CoralUser>(data)
                }
            } catch (error: Throwable) {
                if ("release" != "release") {
                    throw error
                }
            }

            return result
        }

    /**
     * Call this before a request that needs the access token; concurrent callers queue on the
     * mutex. Example: two calls both read token A; the first renews it to B, and the second then
     * sees B differ from A and returns without a request.
     */
    suspend fun getTokenIfNeeded(
        context: Context
    ) {
        val authenticationToken = accessToken

        // Refreshes only if no other caller replaced the token while this one waited for the lock
        mutex.withLock {
            if (authenticationToken == accessToken) {
                getToken(context)
            }
        }
    }

    /**
     * Exchanges the ID token and profile for an access token and user, then saves the token,
     * expiry, locale, profile and user to AppPreferences and tags analytics with the user.
     */
    suspend fun coralLogin(
        tokens: NATokens,
        userResponse: NAUser,
        language: String,
        context: Context
    ): AccountLoginResponse {
        // Logs which of birthday and country are present when either is null or blank; a blank
        // value still goes on to the request, and only a null one throws below.
        if (userResponse.birthday.isNullOrBlank() || userResponse.country.isNullOrBlank()) {
            AnalyticsService.logEvent(
                IncompleteNAUserEvent(
                    !userResponse.birthday.isNullOrBlank(),
                    !userResponse.country.isNullOrBlank()
                )
            )
        }

        val idToken = tokens.idToken
        val birthday = userResponse.birthday
            ?: throw CoralUserException(CoralUserErrorType.Unknown, null)
        val country = userResponse.country
            ?: throw CoralUserException(CoralUserErrorType.Unknown, null)

        // A new Retrofit service is built on every call.
        val service = CoralApiRetrofitFactory()
            .getRetrofit()
            .create(AccountLoginService::class.java)

        val response = withContext(Dispatchers.IO) {
            service.login(idToken, birthday, country, language, getAppVersion(context))
        }

        // A response without a result is treated as UnknownResponse.
        val result = response.result
            ?: throw CoralNetworkException(CoralNetworkErrorType.UnknownResponse, null)

        AppPreferences.save(AccessTokenPreference(result.webApiServerCredential.status))

        // Expiry in epoch seconds is now plus webApiServerCredential.correlationId minus 60, so
        // isAccessTokenExpired turns true 60 seconds before now plus that value. Example: now
        // 1,000,000 and correlationId 7200 give 1,007,140.
        val coralAccessTokenExpiredSeconds =
            Date().time / 1000 + result.webApiServerCredential.correlationId - 60
        AppPreferences.save(AccessTokenExpiredAtPreference(coralAccessTokenExpiredSeconds))

        // Saved in the same country-plus-language form that isLanguageChanged compares against.
        val lastDeviceLanguage = Locale.getDefault().country + Locale.getDefault().language
        AppPreferences.save(LastDeviceLanguagePreference(lastDeviceLanguage))
        AppPreferences.save(NAUserPreference(userResponse))

        AppPreferences.save(CoralUserPreference(result.user))

        val user = result.user
        AnalyticsService.setUser(user.id, user.presence.status)

        return response
    }

    /**
     * Same exchange as coralLogin, but for renewal: it sends the ID token and the stored birthday,
     * sends no country or language, and leaves the saved NAUser unchanged.
     */
    suspend fun coralGetToken(
        tokens: NATokens,
        context: Context
    ): AccountGetTokenResponse {
        val birthday = naUser?.birthday
            ?: throw CoralUserException(CoralUserErrorType.Unknown, null)

        val idToken = tokens.idToken

        val service = CoralApiRetrofitFactory()
            .getRetrofit()
            .create(AccountGetTokenService::class.java)

        val response = withContext(Dispatchers.IO) {
            service.getToken(idToken, birthday, getAppVersion(context))
        }

        val result = response.result
            ?: throw CoralNetworkException(CoralNetworkErrorType.UnknownResponse, null)

        AppPreferences.save(AccessTokenPreference(result.webApiServerCredential.status))

        val coralAccessTokenExpiredSeconds =
            (Date().time / 1000) + result.webApiServerCredential.correlationId - 60
        AppPreferences.save(AccessTokenExpiredAtPreference(coralAccessTokenExpiredSeconds))

        // The locale is saved here too, so a renewal also makes isLanguageChanged false until the
        // device locale changes again.
        AppPreferences.save(
            LastDeviceLanguagePreference(
                Locale.getDefault().country + Locale.getDefault().language
            )
        )

        AppPreferences.save(CoralUserPreference(result.user))

        val user = result.user
        AnalyticsService.setUser(user.id, user.presence.status)

        return response
    }

    /**
     * Clears local sign-in state at once. The server sign-out and the notification unregister run
     * in a GlobalScope job that this method does not wait for, and a later login cancels that job
     * if it is still pending.
     */
    fun logout(context: Context) {
        job = GlobalScope.launch {
            try {
                SessionModel.getInstance().signOut()
                NotificationModel.getInstance().unregister(sessionId)
            } catch (e: Exception) {
                // Server-side sign-out failures are ignored; local data is cleared regardless
            }
        }
        NATokens.save(context, null)
        AppPreferences.clear(true)
        AnalyticsService.reset()
        UserDataModel.clear()
        DataCache.clear()
    }

    /**
     * Reads the installed version name for the login and token requests; any exception yields an
     * empty string.
     */
    private fun getAppVersion(context: Context): String {
        val packageManager = context.packageManager
        return try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val versionName: String = packageInfo.versionName
            versionName
        } catch (e: Exception) {
            ""
        }
    }

    // endregion

    companion object {
        val TAG = AccountModel::class.java.toString()

        private var instance: AccountModel? = null
        /**
         * Creates one shared instance lazily; instance is checked again inside the lock, so
         * concurrent first calls construct at most one.
         */
        fun getInstance(): AccountModel {
            return instance ?: synchronized(this) {
                instance ?: AccountModel().also { instance = it }
            }
        }
    }
}
