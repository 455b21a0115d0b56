/*
 * Manages the account session: it loads and caches the account user, exchanges identity tokens for
 * a service access token, and keeps that token and its expiry in NetworkDefaults. There are two
 * sign-in flows: handleLoginRedirect for a fresh redirect and fetchNaUser for a stored session.
 * Each parses the user, saves it under "CoralNAUserKey", and calls coralLogin only when
 * needsRefresh reports an expired or blank token. getToken and initialize refresh through
 * coralGetToken instead, under NetworkAuth.mutex; initialize takes this model's own mutex first.
 * One shared instance comes from getInstance, bound to the application's coroutine scope.
 */
package app.account2

import app.account.AccountExceptionHandler
import app.network.NetworkAuth
import coral.network.client.VoipAudioUtil.VoipAudioCompanion as VoipAudio
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.core.content.edit
import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import app.datastore.PersistCoralUser
import app.storage.PreferenceStorage
import com.jaldavan.coral.core.network.exception.CoralApiException
import errors.NetworkErrorType as NetworkErrorCode
import errors.NetworkException
import errors.ServiceErrorCode
import errors.ServiceException
import netconfig.NetworkDefaults
import token.UserToken as AuthTokens
import com.google.firebase.messaging.FirebaseMessaging
import com.jaldavan.coral.MainApplication
import com.jaldavan.coral.core.entity.CoralUser
import com.jaldavan.coral.core.entity.NAUser
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.NetworkSettings
import com.jaldavan.coral.core.network.api.user.login.AccountLoginRequest
import com.jaldavan.coral.core.network.api.user.login.AccountLoginResponse
import com.jaldavan.coral.core.network.api.user.login.AccountLoginService
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenRequest
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenResponse
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenService
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import com.jaldavan.coral.models.DeviceModel
import com.jaldavan.znca.R
import zenrivo.ZenriVoRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Holds the cached user and the initialize mutex; applicationScope runs the device registration
 * that starts once a Firebase token arrives.
 */
class AccountModel(private val applicationScope: CoroutineScope) {

    /**
     * Taken only by initialize, so concurrent initialize calls refresh one at a time; it is always
     * acquired before NetworkAuth.mutex inside getToken.
     */
    private val mutex = Mutex()

    private val exceptionHandler = AccountExceptionHandler()

    /**
     * Cached account user, filled by getUser from preferences or replaced by coralLogin,
     * fetchNaUser and handleLoginRedirect.
     */
    private var user: NAUser? = null

    fun getUser(): NAUser? {
        // Storage is read only while the cache is empty, so a null from storage is retried on the
        // next call and a cached user is never reloaded.
        if (user == null) {
            user = PreferenceStorage.userKey
        }

        return user
    }

    fun acquireFirebaseRegistrationToken() {
        // A failed token fetch is ignored. On success the token is kept in the preferences and the
        // device is registered with it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            PreferenceStorage.setFirebaseRegistrationToken(task.result)

            // Registration is a suspend call, so it runs in the application scope rather than
            // inside the listener; it passes getCurrentToken's value from NetworkDefaults, not
            // task.result directly.
            applicationScope.launch {
                DeviceModel.getInstance().registerDevice(getCurrentToken())
            }
        }
    }

    /**
     * Exchanges the Nintendo Account ID token for a Coral access token and stores it.
     */
    private suspend fun coralGetToken(tokens: AuthTokens): AccountGetTokenResponse {
        // Without a birthday from the cached or stored user the request cannot be built, so this
        // fails before any network call.
        val birthday = getUser()?.birthday ?: throw CoralApiException(CoralApiStatus.Unknown, null)

        val idToken = tokens.idToken

        val service = CoralApiRetrofitFactory().retrofit.create(AccountGetTokenService::class.java)

        // Runs the callback-based service call on the IO dispatcher and suspends until its
        // continuation delivers the response.
        val response = withContext(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<AccountGetTokenResponse> { service.getToken(
                AccountGetTokenRequest.Companion.create(idToken, birthday),
                "2.8.1", it
            ) }
        }

        // A missing result or credential counts as an unknown response, and nothing is stored in
        // that case.
        val result = response.result ?: throw NetworkException(NetworkErrorCode.UnknownResponse, null)
        val webApiServerCredential = result.webApiServerCredential
            ?: throw NetworkException(NetworkErrorCode.UnknownResponse, null)

        // Expiry is kept in seconds, 60 s ahead of the server's: now 1,000,000 s with expiresIn
        // 7200 stores 1,007,140, so needsRefresh turns true from that second.
        NetworkDefaults.instance.setToken(
            accessToken = webApiServerCredential.accessToken,
            expiresAt = Date().time / 1000 + webApiServerCredential.expiresIn - 60
        )
        // Country comes before language, so a default locale of en-US stores "USen".
        PreferenceStorage.setLastDeviceLanguage(Locale.getDefault().country + Locale.getDefault().language)

        // The new token is already stored when a missing user throws here, so callers see a
        // failure with a fresh token in place.
        val coralUser = result.user ?: throw NetworkException(NetworkErrorCode.Unknown, null)
        PreferenceStorage.editPreferences(PersistCoralUser(coralUser))

        AnalyticsTracker.Companion.logMembership(
            coralUser.isChildRestricted,
            coralUser.links.nintendoAccount.membership.active
        )

        return response
    }

    /**
     * Logs in to Coral with the Nintendo Account user, stores the access token and saves the user.
     */
    private suspend fun coralLogin(
        tokens: AuthTokens,
        naUser: NAUser,
        appLang: String
    ): AccountLoginResponse {
        val birthday = naUser.birthday
        val country = naUser.country

        // Blank or missing fields are only logged here; each flag is true for a field that is
        // present, e.g. birthday "2000-01-01" with no country logs (true, false).
        if (birthday.isNullOrBlank() || country.isNullOrBlank()) {
            val byYear = !birthday.isNullOrBlank()
            val byCountry = !country.isNullOrBlank()

            AnalyticsTracker.Companion.logEvent(AnalyticsEvent.InvalidNintendoAccountEvent(byYear, byCountry))
        }

        val idToken = tokens.idToken

        // Only null stops the login; a blank birthday or country passed the check above and is
        // still sent.
        if (birthday == null) {
            throw CoralApiException(CoralApiStatus.Unknown, null)
        }

        if (country == null) {
            throw CoralApiException(CoralApiStatus.Unknown, null)
        }

        val service = CoralApiRetrofitFactory().retrofit.create(AccountLoginService::class.java)

        val response = withContext(Dispatchers.IO) {
            // Timestamp (ms) and request ID are made once and go both into the request and into
            // the hash, so all three match.
            val timestamp = Date().time
            val requestId = UUID.randomUUID().toString()

            suspendCoroutineUninterceptedOrReturn<AccountLoginResponse> { service.login(
                AccountLoginRequest(
                    AccountLoginRequest.Parameter(
                        idToken,
                        birthday,
                        country,
                        appLang,
                        timestamp,
                        requestId,
                        VoipAudio.generateAudioHash(timestamp, idToken, requestId)
                    )
                ),
                "2.8.1", it
            ) }
        }

        val result = response.result ?: throw NetworkException(NetworkErrorCode.UnknownResponse, null)
        val webApiServerCredential = result.webApiServerCredential
            ?: throw NetworkException(NetworkErrorCode.UnknownResponse, null)

        // Same expiry rule as coralGetToken: 60 seconds before the server's expiresIn.
        NetworkDefaults.instance.setToken(
            accessToken = webApiServerCredential.accessToken,
            expiresAt = Date().time / 1000 + webApiServerCredential.expiresIn - 60
        )
        PreferenceStorage.setLastDeviceLanguage(Locale.getDefault().country + Locale.getDefault().language)
        // The cache is set before saving, so getUser returns the new user even if the write below
        // fails.
        this.user = naUser

        // Stores the user as JSON with Version 1; an exception from the write is caught and the
        // login continues.
        try {
            PreferenceStorage.preferences().edit {
                putString(
                    "CoralNAUserKey",
                    Json.encodeToString(naUser)
                )
                putInt("Version", 1)
            }
        } catch (e: Throwable) {}

        // Preferences already hold the new user and token when a missing service user throws here.
        val coralUser = result.user ?: throw NetworkException(NetworkErrorCode.Unknown, null)
        PreferenceStorage.editPreferences(PersistCoralUser(coralUser))

        AnalyticsTracker.Companion.logMembership(
            coralUser.isChildRestricted,
            coralUser.links.nintendoAccount.membership.active
        )
        return response
    }

    suspend fun getToken(context: Context) {
        NetworkDefaults.instance.clear()

        // Refreshing the identity token and exchanging it run under NetworkAuth.mutex, so they do
        // not overlap with fetchNaUser's refresh.
        NetworkAuth.mutex.withLock {
            val tokenResult = withContext(Dispatchers.IO) {
                NetworkAuth.refreshAccessToken(context)
            }
            coralGetToken(tokenResult.tokens)
        }
    }

    suspend fun initialize(application: Application) {
        // Read before locking so a token changed by a caller that held the mutex first can be
        // detected afterwards.
        val lastAccessToken = NetworkDefaults.instance.accessToken

        mutex.withLock {
            // Skip the refresh when another caller already replaced the token meanwhile
            if (lastAccessToken == NetworkDefaults.instance.accessToken) {
                getToken(application)
            }
        }
    }

    /**
     * A missing, empty or undecodable stored value yields null rather than an exception.
     */
    fun loadSavedCoralUser(): CoralUser? = try {
        PreferenceStorage.preferences()
            .getString("CoralUserKeyV2", null)
            .takeIf { !it.isNullOrEmpty() }
            ?.let { Json.decodeFromString<CoralUser>(it) }
    } catch (e: Throwable) {
        null
    }

    /**
     * Loads the Nintendo Account user, saves it and logs in to Coral when the access token needs
     * a refresh.
     */
    suspend fun fetchNaUser(context: ContextWrapper) {
        NetworkAuth.mutex.withLock {
            val tokenResult = withContext(Dispatchers.IO) {
                NetworkAuth.refreshAccessToken(context)
            }

            val apiResponse = withContext(Dispatchers.IO) {
                NetworkAuth.getNAUser(context)
            }

            // A response carrying an error is treated like one with no body and fails with
            // ApiResponseFailure.
            val naUserPayload = apiResponse.takeIf { it.error == null }
                ?.body

            val unparsedNaUser = naUserPayload
                ?: throw ServiceException(ServiceErrorCode.ApiResponseFailure, null)

            // Payload fields that NAUser lacks are skipped instead of failing the decode.
            val json = Json { ignoreUnknownKeys = true }
            // The body object is turned to text and decoded into NAUser.
            val naUser = json.decodeFromString<NAUser>(unparsedNaUser.toString())

            user = naUser

            try {
                PreferenceStorage.preferences().edit {
                    putString(
                        "CoralNAUserKey",
                        Json.encodeToString(naUser)
                    )
                    putInt("Version", 1)
                }
            } catch (e: Throwable) {}

            val appLang = context.getString(R.string.Cmn_AppLang)

            // Login runs only when the stored token is expired or blank; otherwise only the saved
            // user is updated and the current token is kept.
            val shouldTryCoralLogin = needsRefresh()

            if (shouldTryCoralLogin) {
                coralLogin(
                    tokens = tokenResult.tokens,
                    naUser = naUser,
                    appLang = appLang
                )
            }

            // Runs whether or not login happened; its listener completes later, after the lock is
            // released.
            acquireFirebaseRegistrationToken()
        }
    }

    /**
     * Completes the Nintendo Account sign-in from the redirect [uri] and logs in to Coral.
     */
    suspend fun handleLoginRedirect(uri: Uri, context: Application) {
        // Token state, the repository cache and the Firebase token are reset first; deleteToken is
        // started but not awaited.
        NetworkDefaults.instance.clear()
        ZenriVoRepository.Factory.create().clearCache()

        FirebaseMessaging.getInstance().deleteToken()

        val authResponse = withContext(Dispatchers.IO) {
            NetworkAuth.authorize(uri, context)
        }

        // Needs both no error and a non-null coralUser; either failure throws ApiResponseFailure.
        val naAuthResult = authResponse.takeIf { it.error == null }
            ?.coralUser
            ?: throw ServiceException(ServiceErrorCode.ApiResponseFailure, null)

        val json = Json { ignoreUnknownKeys = true }

        val naUser = json.decodeFromString<NAUser>(naAuthResult.user.toString())

        user = naUser

        try {
            PreferenceStorage.preferences().edit {
                putString("CoralNAUserKey", Json.encodeToString(naUser))
                putInt("Version", 1)
            }
        } catch (e: Throwable) {}

        val appLang = context.getString(R.string.Cmn_AppLang)

        // Login and Firebase registration run only when needsRefresh is true; unlike fetchNaUser,
        // no registration happens otherwise.
        val shouldTryCoralLogin = needsRefresh()

        if (shouldTryCoralLogin) {
            coralLogin(
                tokens = naAuthResult.accessToken,
                naUser = naUser,
                appLang = appLang
            )

            acquireFirebaseRegistrationToken()
        }
    }

    companion object {
        private var instance: AccountModel? = null

        /**
         * Check if the access token is expired or missing.
         */
        @JvmStatic
        fun needsRefresh(): Boolean {
            val nowInSeconds = Date().time / 1000 // value is in ms, convert to seconds

            var result = false

            // Expired once now reaches expiresAt: with expiresAt 1,007,140 the result is true from
            // second 1,007,140 on; a blank token also gives true before then.
            if (nowInSeconds >= NetworkDefaults.instance.expiresAt) {
                result = true
            } else if (NetworkDefaults.instance.accessToken.isBlank()) {
                result = true
            }

            return result
        }

        @JvmStatic
        fun getCurrentToken(): String {
            return NetworkDefaults.instance.firebaseRegistrationToken
        }

        @JvmStatic
        fun hasSavedToken(context: Context): Boolean {
            // True only when tokens load and carry an ID token; no stored tokens gives false.
            val authTokens = AuthTokens.load(context)
            return authTokens?.idToken != null
        }

        /**
         * Returns one shared model built on the application's scope.
         */
        fun getInstance(): AccountModel {
            // Fast path: check if already initialized without locking
            instance?.let { return it }

            // Slow path: use synchronized block for thread safety
            return synchronized(this) {
                // Re-checks inside the lock so two callers who both missed the fast path still
                // create one instance.
                instance ?: AccountModel(MainApplication.getInstance().scope).also {
                    instance = it
                }
            }
        }
    }
}
